/*
 * Tests cacheFirstLoader and DiskCacheOpener. The first test checks that a second load of the same
 * key is answered from the cache without calling the fetch block. The second appends a DIRTY line
 * with no matching CLEAN and checks that reopening discards that entry and its file.
 */
package com.welsalia.base.coroutine.cache

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.FileWriter

/** The request cache: disk-backed, surviving a reopen, dropping what a crash left half written. */
@RunWith(RobolectricTestRunner::class)
class CacheFirstLoaderTest {

    @Test
    fun aSecondLoadIsServedFromTheCacheWithoutARequest() = runBlocking {
        // A key unique to each run keeps entries left on disk by earlier runs from being served as
        // hits.
        val key = "goods-" + System.nanoTime()
        var requests = 0
        val seen = mutableListOf<String>()
        repeat(2) {
            cacheFirstLoader(key, String::class.java, { requests++; "v$requests" },
                { seen += "net:$it" }, { seen += "cache:$it" })
        }
        assertEquals(1, requests)
        assertEquals(listOf("net:v1", "cache:v1"), seen)
    }

    @Test
    fun reopeningDropsAnEntryLeftHalfWritten() {
        val opener = DiskCacheOpener(1, 1, 1024 * 1024)
        val cache = opener()
        cache.put("done", "kept")
        // A crash between DIRTY and CLEAN leaves the journal line and a stray value file behind.
        FileWriter(cache.journalFile, true).use { it.write("DIRTY torn\n") }
        cache.cleanFile("torn", 0).writeText("partial")
        // Closing the writer lets the second opener() replay the journal from disk, including the
        // appended line.
        cache.journalWriter!!.close()

        val reopened = opener()
        assertEquals("kept", reopened.get("done"))
        assertNull(reopened.get("torn"))
        assertFalse(reopened.cleanFile("torn", 0).exists())
    }
}
