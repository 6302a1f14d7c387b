/*
 * Property delegate that reads a SharedPreferences value once and caches it, choosing the getter
 * by the runtime type of the default value. Writes go through putPref and then refresh the cache.
 * The Application is looked up from Koin on first use.
 */
package app.util

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class PreferenceDelegate<T>(defaultValue: Long?) : ReadWriteProperty<Any, T> {

    private val defaultValue: T = defaultValue as T

    // The key falls back to the property name when not set
    private val key: String? = null

    private var cachedValue: T? = null

    private val applicationLazy = AppProvider

    val application: Application by lazy(applicationLazy)

    override fun getValue(thisRef: Any, property: KProperty<*>): T {

        // Only a null cache triggers a read, so values written elsewhere after the first read are
        // not seen. A null default falls to the else branch and throws.
        if (cachedValue == null) {
            val keyName = key ?: property.name
            cachedValue = when (defaultValue) {
                is Int -> application.getIntPref(defaultValue, keyName)
                is String -> application.sharedPrefs().getString(keyName, defaultValue)
                is Long -> application.getLongPref(keyName, defaultValue)
                is Boolean -> application.sharedPrefs().getBoolean(keyName, defaultValue)
                is Float -> application.sharedPrefs().getFloat(keyName, defaultValue)
                is Set<*> -> {
                    // SharedPreferences stores only sets of strings, so the elements are converted
                    // with toString.
                    val set = defaultValue.map { it.toString() }.toSet()
                    application.sharedPrefs().getStringSet(keyName, set)
                }
                else -> throw IllegalStateException("Unsupported type")
            } as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val keyName = key ?: property.name
        if (value is Int || value is String || value is Long || value is Boolean || value is Float || value is Set<*>) {
            application.putPref(keyName, value)
            // The cache changes only after a supported value has been stored.
            cachedValue = value
        } else {
            throw IllegalStateException("Unsupported type")
        }

    }
}
