/*
 * Stores and reads single string values in the SharedPreferences file vkeyid_settings. Each value
 * is encoded with UnzipWithoutRewardAction.encode under getKey() before it is written, and decoded
 * with the same key when it is read. Both methods lock on the class, so a read never interleaves
 * with a write made through this class.
 */
package app.archive;

import app.peldelor.MiscUtils;

import app.actions.UnzipWithoutRewardAction;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class SecurePrefs {
	
	public static void putSecureString(Context context, String key, String value) {
		synchronized (SecurePrefs.class) {
			if (!MiscUtils.isBlank("vkeyid_settings") && !MiscUtils.isBlank(key)){
				if (context != null) {
					String prefName="vkeyid_settings";
					try {
						// Any failure while encoding or saving is swallowed, so the caller gets no
						// sign that the value was not stored.
						String hexValue = UnzipWithoutRewardAction.encode(UnzipWithoutRewardAction.getKey(), value);
						HashMap<String, String> pref = new HashMap<String, String>();
						pref.put(key, hexValue);
						PreferencesWriter.savePreferences(context, prefName, pref);
					} catch (Throwable ex) {
					}
				}
			}
		}
	}

	public static String getSecureString(Context context, String key) {
		synchronized (SecurePrefs.class) {
			if ( !MiscUtils.isBlank("vkeyid_settings") && !MiscUtils.isBlank(key)){
				if (context!=null) {
					String prefName="vkeyid_settings";
					String currentValue = null;
					try {
						SharedPreferences settings = context.getSharedPreferences(prefName, 0);
						String hexVal = settings.getString(key, "");
						// A missing key reads as the empty default and returns null without a
						// decode; if decode throws, currentValue stays null.
						if ( MiscUtils.isBlank(hexVal)){
						  return null;
						}
						currentValue = UnzipWithoutRewardAction.decode(UnzipWithoutRewardAction.getKey(),hexVal);

					} catch (Throwable ex) {
					}
					return currentValue;
				}
			}
			return null;
		}
	}
}
