/*
 * Stores text values as files named key.index: each put writes key.0.tmp and renames it over
 * key.0. The journal records every change, so readJournal followed by processJournal can rebuild
 * the entry table and the total size later. Every journal line goes through journalWriter, which
 * rebuildJournal opens; until then, put, remove and a successful get throw IllegalStateException.
 * Entries are kept in access order, which is how trimToSize finds the least recently used key.
 */
package com.welsalia.base.coroutine.cache

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.Writer

/**
 * A size-bounded cache of text values in [directory], least recently used first out. A journal
 * records each change (DIRTY while a value is written, CLEAN with its lengths once done, READ,
 * REMOVE), so the cache survives a restart; [DiskCacheOpener] opens it. Keys are file-name safe.
 */
class DiskLruCache(
    val directory: File,
    private val appVersion: Int,
    private val valueCount: Int,
    private val maxSize: Long,
) {
    class Entry(val key: String, val lengths: LongArray, var readable: Boolean = false, var dirty: Boolean = false)

    val journalFile = File(directory, JOURNAL_FILE)
    private val journalFileTmp = File(directory, "$JOURNAL_FILE.tmp")
    var journalWriter: Writer? = null
    /**
     * Access order (third argument true): each get or getOrPut moves the key to the end, so
     * iteration runs from least to most recently used.
     */
    private val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private var size = 0L
    /**
     * Counts journal lines beyond one per live entry; once this count grows large, the journal is
     * rewritten to hold only the current state.
     */
    private var redundantOpCount = 0

    fun cleanFile(key: String, index: Int) = File(directory, "$key.$index")

    private fun dirtyFile(key: String, index: Int) = File(directory, "$key.$index.tmp")

    /** Reads the journal into the entries; an unknown header or line throws IOException. */
    fun readJournal() {
        BufferedReader(FileReader(journalFile)).use { reader ->
            val header = List(5) { reader.readLine() }
            // The fifth header line must be blank. A journal written for another appVersion or
            // valueCount is refused rather than read.
            if (header != listOf(MAGIC, VERSION_1, appVersion.toString(), valueCount.toString(), "")) {
                throw IOException("unexpected journal header: $header")
            }
            var lines = 0
            while (true) {
                val line = reader.readLine() ?: break
                readJournalLine(line)
                lines++
            }
            // For example, 10 lines about 3 surviving keys give 7 redundant lines.
            redundantOpCount = lines - lruEntries.size
        }
    }

    private fun readJournalLine(line: String) {
        val parts = line.split(' ')
        if (parts.size < 2) throw IOException("unexpected journal line: $line")
        val key = parts[1]
        if (parts[0] == REMOVE && parts.size == 2) {
            lruEntries.remove(key)
            return
        }
        val entry = lruEntries.getOrPut(key) { Entry(key, LongArray(valueCount)) }
        when {
            // A CLEAN line must carry exactly valueCount lengths: with valueCount 1, "CLEAN k 120"
            // sets lengths to [120] and makes k readable.
            parts[0] == CLEAN && parts.size == 2 + valueCount -> {
                entry.readable = true
                entry.dirty = false
                for (i in 0 until valueCount) entry.lengths[i] = parts[2 + i].toLongOrNull() ?: throw IOException("unexpected journal line: $line")
            }
            parts[0] == DIRTY && parts.size == 2 -> entry.dirty = true
            parts[0] == READ && parts.size == 2 -> {}
            else -> throw IOException("unexpected journal line: $line")
        }
    }

    /** Counts the size of the finished entries and drops those a crash left half written. */
    fun processJournal() {
        journalFileTmp.delete()
        val i = lruEntries.values.iterator()
        while (i.hasNext()) {
            val entry = i.next()
            if (!entry.dirty) {
                size += entry.lengths.sum()
            } else {
                // An entry whose last line was DIRTY never got its CLEAN line, so its files are
                // deleted and it adds nothing to size.
                for (t in 0 until valueCount) {
                    cleanFile(entry.key, t).delete()
                    dirtyFile(entry.key, t).delete()
                }
                i.remove()
            }
        }
    }

    /** Writes a fresh journal of the current entries and reopens it for appending. */
    @Synchronized
    fun rebuildJournal() {
        journalWriter?.close()
        BufferedWriter(FileWriter(journalFileTmp)).use { w ->
            w.write("$MAGIC\n$VERSION_1\n$appVersion\n$valueCount\n\n")
            for (entry in lruEntries.values) {
                w.write(if (entry.dirty) "$DIRTY ${entry.key}\n" else "$CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}\n")
            }
        }
        // If renaming over the old journal fails, the old journal is deleted and the rename is
        // tried once more; a second failure throws IOException.
        if (!journalFileTmp.renameTo(journalFile)) {
            journalFile.delete()
            if (!journalFileTmp.renameTo(journalFile)) throw IOException("cannot rename $journalFileTmp")
        }
        redundantOpCount = 0
        journalWriter = BufferedWriter(FileWriter(journalFile, true), 8192)
    }

    /** Closes the cache and deletes all of its files. */
    @Synchronized
    fun delete() {
        journalWriter?.close()
        journalWriter = null
        directory.deleteRecursively()
    }

    /** The value stored under key, or null. */
    @Synchronized
    fun get(key: String): String? {
        val entry = lruEntries[key] ?: return null
        // An entry that has never finished a write reads as absent, and a READ line is logged only
        // when a file is actually returned.
        if (!entry.readable) return null
        val file = cleanFile(key, 0)
        if (!file.isFile) return null
        journal("$READ $key")
        return file.readText()
    }

    /** Stores value under key, replacing an older one, then drops the oldest entries beyond maxSize. */
    @Synchronized
    fun put(key: String, value: String) {
        val entry = lruEntries.getOrPut(key) { Entry(key, LongArray(valueCount)) }
        // The DIRTY line is written before the file is touched. If the process dies mid-write, the
        // next open finds no CLEAN line after it and discards the entry.
        entry.dirty = true
        journal("$DIRTY $key")
        val dirty = dirtyFile(key, 0)
        dirty.writeText(value)
        val clean = cleanFile(key, 0)
        clean.delete()
        dirty.renameTo(clean)
        // Size changes by the difference: replacing a 100-byte value with 150 bytes adds 50, and a
        // new key starts from length 0.
        size += clean.length() - entry.lengths[0]
        entry.lengths[0] = clean.length()
        entry.dirty = false
        entry.readable = true
        journal("$CLEAN $key ${entry.lengths.joinToString(" ")}")
        // getOrPut has just made this key the most recently used, so trimming evicts it last, and
        // only when it alone exceeds maxSize.
        trimToSize()
    }

    @Synchronized
    fun remove(key: String): Boolean {
        val entry = lruEntries.remove(key) ?: return false
        for (i in 0 until valueCount) cleanFile(key, i).delete()
        size -= entry.lengths.sum()
        journal("$REMOVE $key")
        return true
    }

    fun size() = size

    private fun trimToSize() {
        while (size > maxSize && lruEntries.isNotEmpty()) {
            remove(lruEntries.keys.first())
        }
    }

    private fun journal(line: String) {
        val writer = journalWriter ?: throw IllegalStateException("cache is closed")
        writer.write(line + "\n")
        writer.flush()
        // A rebuild starts once at least 2000 lines have been written since the last one and they
        // are no fewer than the live entries. With 300 entries, 2000 lines trigger it; with 5000
        // entries it waits until 5000.
        redundantOpCount++
        if (redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size) rebuildJournal()
    }

    companion object {
        const val JOURNAL_FILE = "journal"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION_1 = "1"
        private const val CLEAN = "CLEAN"
        private const val DIRTY = "DIRTY"
        private const val REMOVE = "REMOVE"
        private const val READ = "READ"
    }
}
