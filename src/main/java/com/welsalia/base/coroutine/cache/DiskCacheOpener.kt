/*
 * Factory function that opens the DiskLruCache in a network folder under the external cache
 * directory, or under the internal one when external storage is unavailable. It reuses the
 * existing journal when that journal reads cleanly, and otherwise starts an empty cache.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * 磁盘缓存打开器，负责按配置打开或创建 [DiskLruCache]。
 *
 * 创建流程：
 * 1. 日志文件存在时，读取并处理日志以恢复上次缓存
 * 2. 若恢复失败，则删除后新建空缓存
 *
 * @param cacheVersion 缓存版本号
 * @param valueCount 每个缓存条目的值数量
 * @param maxSize 缓存最大容量（字节）
 */
class DiskCacheOpener(
    private val cacheVersion: Int,
    private val valueCount: Int,
    private val maxSize: Long
) : () -> DiskLruCache {

    override fun invoke(): DiskLruCache {
        val ctx = org.koin.java.KoinJavaComponent.inject<Application>(Application::class.java).value
        val cacheDir = ctx.getExternalCacheDir() ?: ctx.cacheDir
        val diskCacheDir = File(cacheDir, "network")
        // Both size checks run on every invoke, before any file work; for example, maxSize 0
        // throws IllegalArgumentException.
        if (maxSize <= 0L) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        if (valueCount <= 0) {
            throw IllegalArgumentException("valueCount <= 0")
        }
        var lru = DiskLruCache(diskCacheDir, cacheVersion, valueCount, maxSize)
        if (lru.journalFile.exists()) {
            try {
                lru.readJournal()
                lru.processJournal()
                // Opening the journal in append mode keeps the replayed records and adds new ones
                // after them.
                lru.journalWriter = BufferedWriter(FileWriter(lru.journalFile, true), 8192)
                return lru
            } catch (e: IOException) {
                lru.delete()
            }
        }
        diskCacheDir.mkdirs()
        lru = DiskLruCache(diskCacheDir, cacheVersion, valueCount, maxSize)
        lru.rebuildJournal()
        return lru
    }
}
