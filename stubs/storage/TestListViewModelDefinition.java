// Stand-in for the Alipay SDK's preference store (served only under an obfuscated name, which also
// encrypts the values): strings kept in the app's default SharedPreferences. The tracker is only passed along.
package storage;

import android.content.Context;
import android.preference.PreferenceManager;

import app.tracking.Tracker;

public final class TestListViewModelDefinition {
    private TestListViewModelDefinition() {
    }

    public static synchronized String get(Context context, Tracker tracker, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static synchronized void put(Context context, Tracker tracker, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
