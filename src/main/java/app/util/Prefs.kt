/*
 * Context helpers over one private preferences file, named after the package plus "_preferences",
 * the same name the platform's default preferences use.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences file. */
fun Context.sharedPrefs(): SharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * The default comes before the key here, unlike in getLongPref.
 */
fun Context.getIntPref(defaultValue: Int, key: String): Int = sharedPrefs().getInt(key, defaultValue)

fun Context.getLongPref(key: String, defaultValue: Long): Long = sharedPrefs().getLong(key, defaultValue)

@Suppress("UNCHECKED_CAST")
fun Context.putPref(key: String, value: Any?) {
    // Types outside the listed ones, and null, put nothing, so the edit commits empty. apply
    // writes in the background.
    sharedPrefs().edit().apply {
        when (value) {
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
        }
    }.apply()
}

/** The value stored under [key] in the app's preferences, [defaultValue] when none is. */
fun sp(app: Application, key: String, defaultValue: Long): Long = app.getLongPref(key, defaultValue)
