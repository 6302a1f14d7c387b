/*
 * Loads one cached value into the caller's ref, passes it to the cache callback, and reports
 * through the return value whether that happened.
 */
package com.welsalia.base.coroutine.cache

import app.logging.LogDispatcher
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * 读取缓存并回调；缓存为空或没有回调时返回 null。
 */
suspend fun cacheReadLambda(
    cache: Ref.ObjectRef<Any?>,
    key: String,
    type: Type,
    request: suspend () -> Any?,
    cacheCallback: (suspend (Any) -> Unit)?,
    netCallback: (suspend (Any?) -> Unit)?
): Any? {
    try {
        cache.element = CacheStore.instance.value.load(key, type)
        val element = cache.element ?: return null
        cacheCallback?.invoke(element) ?: return null
    } catch (e: Exception) {
        LogDispatcher.logDebug(
            "cache executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback"
        )
    }
    // This is reached after the callback runs and also after a logged exception, so Unit alone
    // does not prove the callback completed.
    return Unit
}
