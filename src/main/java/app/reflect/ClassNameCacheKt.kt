/*
 * Memoizes each class's JVM name in a concurrent map for fullName lookups.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val nameCache = ConcurrentHashMap<KClass<*>, String>()
internal val KClass<*>.fullName: String
    get() = nameCache.getOrPut(this) { java.name }
