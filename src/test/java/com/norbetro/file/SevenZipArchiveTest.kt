/*
 * Round-trips files through SevenZipUtils. compressTo7z names the archive after its source: the
 * name up to its last dot, or the whole name when there is no dot, plus .7z. With an empty
 * destination the archive goes beside the source; with a folder path ending in the separator it
 * goes inside that folder. extractArchive unpacks under a target folder, with the source's own
 * name as the top entry. Each test works in a fresh TemporaryFolder. The last test writes its
 * archive directly with SevenZOutputFile so that an entry name can hold a '..' segment.
 */
package com.norbetro.file

import app.archive.SevenZipUtils
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.IOException

/** The 7z worker of the archive job: compress selected files, extract them back, refuse escaping entries. */
class SevenZipArchiveTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aFolderCompressesTo7zAndExtractsToTheSameBytes() {
        val folder = File(tmp.root, "docs").apply { mkdirs() }
        File(folder, "sub").mkdirs()
        File(folder, "a.txt").writeText("第一个文件")
        // Byte i is i mod 251, so the 5000 bytes repeat every 251 and a shifted or missing block
        // changes the compared content.
        File(folder, "sub/b.bin").writeBytes(ByteArray(5000) { (it % 251).toByte() })

        // An empty destination puts the archive beside the source, here at tmp.root/docs.7z.
        SevenZipUtils.compressTo7z(folder.path, "")
        val archive = File(tmp.root, "docs.7z")
        assertTrue(archive.isFile)

        val out = File(tmp.root, "UnZip/1")
        SevenZipUtils.extractArchive(archive, out)
        assertEquals("第一个文件", File(out, "docs/a.txt").readText())
        assertArrayEquals(File(folder, "sub/b.bin").readBytes(), File(out, "docs/sub/b.bin").readBytes())
    }

    @Test
    fun aFileGoesIntoADestinationFolderUnderItsOwnName() {
        val file = File(tmp.root, "note.txt").apply { writeText("x") }
        // The destination is a folder path ending in the separator, so note.txt becomes
        // out/note.7z.
        SevenZipUtils.compressTo7z(file.path, File(tmp.root, "out").path + File.separator)
        assertTrue(File(tmp.root, "out/note.7z").isFile)
    }

    @Test
    fun aFileWithoutADotKeepsItsWholeName() {
        val file = File(tmp.root, "README").apply { writeText("x") }
        // With no dot in the name, the whole name stays before .7z, both beside the source and in
        // a destination folder.
        SevenZipUtils.compressTo7z(file.path, "")
        assertTrue(File(tmp.root, "README.7z").isFile)
        SevenZipUtils.compressTo7z(file.path, File(tmp.root, "out").path + File.separator)
        assertTrue(File(tmp.root, "out/README.7z").isFile)
    }

    @Test
    fun anEmptyFileExtractsAsAnEmptyFile() {
        val folder = File(tmp.root, "docs").apply { mkdirs() }
        File(folder, "a.txt").writeText("x")
        // A zero-length entry must still come back as a file of length 0, not be skipped.
        File(folder, "empty.txt").createNewFile()
        SevenZipUtils.compressTo7z(folder.path, "")
        val out = File(tmp.root, "UnZip/1")
        SevenZipUtils.extractArchive(File(tmp.root, "docs.7z"), out)
        assertTrue(File(out, "docs/empty.txt").isFile)
        assertEquals(0L, File(out, "docs/empty.txt").length())
        assertEquals("x", File(out, "docs/a.txt").readText())
    }

    @Test
    fun extractionRefusesAnEntryThatEscapesTheTargetFolder() {
        val src = File(tmp.newFolder("src"), "x.txt").apply { writeText("evil") }
        val archive = File(tmp.root, "evil.7z")
        SevenZOutputFile(archive).use { out ->
            out.putArchiveEntry(out.createArchiveEntry(src, "../escaped.txt"))
            out.write(src.readBytes())
            out.closeArchiveEntry()
        }
        val target = File(tmp.root, "target")
        // runCatching keeps the test going so it can check both the thrown IOException and that
        // nothing was written above target.
        val error = runCatching { SevenZipUtils.extractArchive(archive, target) }.exceptionOrNull()
        assertTrue(error is IOException)
        // target/../escaped.txt would resolve to tmp.root/escaped.txt.
        assertFalse(File(tmp.root, "escaped.txt").exists())
    }
}
