package com.welsalia.base.coroutine.cache

import app.logging.LogDispatcher
import java.lang.reflect.Type

/**
 * Saves the value under key and type through CacheStore, logging and swallowing any thrown
 * Exception so that a failed write does not reach the caller.
 */
suspend fun cacheWriteLambda(key: String, value: Any?, type: Type) {
    try {
        CacheStore.instance.value.save(value, key, type)
    } catch (e: Exception) {
        LogDispatcher.logDebug("save cache executeFail: ${e.message}, key: $key, type: $type")
    }
}
