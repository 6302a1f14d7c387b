/*
 * Each test works on real files in a JUnit temporary folder, which is removed after the test.
 */
package app.file

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The file operations' own rules: rename, move/copy and delete on real files. */
class FileNameUtilTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun renameRefusesAnEmptyOrTakenName() {
        val a = tmp.newFile("a.txt").apply { writeText("a") }
        tmp.newFile("b.txt")
        // A blank name and a name already taken in the folder are both refused, leaving a in
        // place.
        assertFalse(FileNameUtil.rename(a, " "))
        assertFalse(FileNameUtil.rename(a, "b.txt"))
        assertTrue(FileNameUtil.rename(a, "c.txt"))
        assertFalse(a.exists())
        assertTrue(tmp.root.resolve("c.txt").readText() == "a")
    }

    @Test
    fun moveTakesTheSourceAlongAndCopyLeavesIt() {
        val dir = tmp.newFolder("src").apply { resolve("x.bin").writeBytes(byteArrayOf(1, 2, 3)) }
        val copy = tmp.root.resolve("copy")
        // The last argument picks copy (false) or move (true); the lambda given always answers
        // true.
        assertTrue(FileNameUtil.copyOrMoveDir(dir, copy, { _, _ -> true }, false))
        assertTrue(dir.resolve("x.bin").exists())
        // a folder never goes into itself
        assertFalse(FileNameUtil.copyOrMoveDir(dir, dir.resolve("inner"), { _, _ -> true }, false))
        val moved = tmp.root.resolve("moved/x.bin")
        // The target's folder, moved, does not exist yet, so the move has to create it.
        assertTrue(FileNameUtil.copyOrMoveFile(copy.resolve("x.bin"), moved, { _, _ -> true }, true))
        assertFalse(copy.resolve("x.bin").exists())
        assertArrayEquals(byteArrayOf(1, 2, 3), moved.readBytes())
        // delete takes a folder that still holds a file.
        assertTrue(FileNameUtil.delete(tmp.root.resolve("moved")))
        assertFalse(moved.exists())
    }
}
