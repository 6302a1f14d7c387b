/*
 * Serves a key from the cache when a value is present; otherwise it fetches, stores and reports
 * the network result. A cache hit skips the request entirely.
 */
package com.welsalia.base.coroutine.cache

import app.logging.LogDispatcher
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * 先查缓存，缓存不存在时再请求网络并更新本地缓存。
 */
suspend fun cacheFirstLoader(
    key: String,
    type: Type,
    request: suspend () -> Any?,
    netCallback: (suspend (Any?) -> Unit)?,
    cacheCallback: (suspend (Any?) -> Unit)?,

    ) {

    val mem = Ref.ObjectRef<Any?>()
    try {
        mem.element = CacheStore.instance.value.load(key, type)
        mem.element?.let {
            cacheCallback?.invoke(it)
        }
    } catch (e: Exception) {
        LogDispatcher.logDebug("cache executeFail: ${e.message}, key: $key, type: $type")
    }
    // A load failure leaves mem.element null and falls through to the network. If the cache
    // callback throws after a hit, the element is already set, so this returns without fetching.
    if (mem.element != null) return
    val net = request()
    CacheStore.instance.value.save(net, key, type)
    netCallback?.invoke(net)
}
