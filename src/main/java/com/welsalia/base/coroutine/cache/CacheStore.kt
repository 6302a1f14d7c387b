/*
 * Persists values across launches. save writes a value as Gson JSON into a DiskLruCache, and load
 * reads that text back as the given type. Keys are hashed before use, and the disk cache opens on
 * the first call.
 */
package com.welsalia.base.coroutine.cache

import com.google.gson.Gson
import java.lang.reflect.Type
import java.math.BigInteger
import java.security.MessageDigest

/**
 * The request cache of the coroutine helpers: values are kept as JSON in a [DiskLruCache] (opened
 * on first use), under the MD5 of their key.
 */
class CacheStore(opener: () -> DiskLruCache) {

    private val cache by lazy(opener)

    private val gson = Gson()

    /** The value saved under key, read as type; null when nothing is saved. */
    fun load(key: String, type: Type): Any? = cache.get(hash(key))?.let { gson.fromJson<Any?>(it, type) }

    fun save(value: Any?, key: String, type: Type) {
        cache.put(hash(key), gson.toJson(value, type))
    }

    /**
     * Gives 32 hex digits of the digest. %032x restores leading zeros, so a digest that starts
     * with a zero byte still yields a 32-character, file-name-safe key.
     */
    private fun hash(key: String): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(key.toByteArray())))

    companion object {
        /** Version 1, one value an entry, at most 10 MB. */
        @JvmStatic
        val instance: Lazy<CacheStore> = lazy { CacheStore(DiskCacheOpener(1, 1, 10L * 1024 * 1024)) }
    }
}
