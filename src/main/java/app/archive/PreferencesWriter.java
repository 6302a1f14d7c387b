/*
 * Stores each entry of the settings map as a string in the private SharedPreferences file named by
 * category, in one edit committed synchronously; keys not in the map keep their stored values.
 */
package app.archive;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PreferencesWriter {

    public static void savePreferences(final Context context, final String category, final HashMap<String, String> settings) {
        SharedPreferences sp = context.getSharedPreferences(category, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        if (edit != null) {
            for (String key : settings.keySet()) {
                edit.putString(key, settings.get(key));
            }
            edit.commit();
        }
    }
}
