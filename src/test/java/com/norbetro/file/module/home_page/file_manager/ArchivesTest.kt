/*
 * Works on a docs folder under Test/UnZip that holds one 3000-byte note.bin. askToCompress selects
 * the file, taps 压缩 and fills the archive-type dialog. compress then waits for pack.<ext> and a
 * success text. extract opens the archive's menu and taps 解压. unpacked judges a round trip by
 * finding a note.bin anywhere below docs except in docs itself. AdConfigHelper is put in free mode
 * in setUp and reset in tearDown.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.welsalia.common.util.AdConfigHelper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream

/**
 * Archives on the file manager's folder page: the bottom bar's "压缩" packs the selection (zip, with or
 * without password, 7z, jar), a tapped archive's "解压" unpacks it beside itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone tall enough to lay out every row of the folder, icons included
class ArchivesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the path is resolved from the current application on each access.
     */
    private val docs get() = File(app.getExternalFilesDir("Test/UnZip"), "docs")
    /**
     * Byte i is 7i mod 251; for example byte 100 is 700 mod 251 = 198.
     */
    private val bytes = ByteArray(3000) { (it * 7 % 251).toByte() }
    /**
     * Replaced by a fresh FolderPage in both askToCompress and extract; later waits use the latest
     * one.
     */
    private lateinit var folder: FolderPage

    @Before
    fun setUp() {
        MyApplication.dialogLiveData.value = false
        // The server's settings put the app in free mode: compressing needs no login, VIP or reward ad.
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo("ONLINE", false, true, emptyMap()))
        docs.mkdirs()
        File(docs, "note.bin").writeBytes(bytes)
    }

    @After
    fun tearDown() {
        // Undoes setUp's update so the settings do not carry into the next test.
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo(null, false, false, emptyMap()))
    }

    /** Selects note.bin, taps "压缩", picks the type (with a password and its confirmation when given) and names it pack. */
    private fun askToCompress(type: (DialogGzipTypeLayoutBinding) -> View, password: String?, confirmation: String? = password) {
        folder = FolderPage(app, "docs")
        folder.select("note.bin")
        folder.click("压缩")
        // The archive-type dialog is recognised by containing a goGzip view.
        folder.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.goGzip) != null } }
        val dialog = DataBindingUtil.findBinding<DialogGzipTypeLayoutBinding>(folder.dialog().findViewById(R.id.goGzip))!!
        type(dialog).performClick()
        if (password != null) {
            // psdStatus turns on the password fields before they are filled.
            dialog.psdStatus.performClick()
            dialog.setPsd.setText(password)
            // confirmation defaults to password; only the mismatch test passes a different one.
            dialog.confirmPsd.setText(confirmation)
        }
        dialog.dialogEt.setText("pack")
        dialog.goGzip.performClick()
    }

    /** Compresses note.bin to pack.<ext>, as askToCompress asks. */
    private fun compress(type: (DialogGzipTypeLayoutBinding) -> View, ext: String, password: String? = null): File {
        askToCompress(type, password)
        val archive = File(docs, "pack.$ext")
        // Done when the archive is there and the copy the selection was packed from is gone.
        folder.waitFor { archive.isFile && docs.listFiles()!!.none { it.isDirectory } }
        // The success text must appear in a shown dialog.
        assertTrue("压缩成功" in folder.dialogTexts())
        return archive
    }

    /** Taps the archive's row (or its own options button) and "解压" in the menu it opens. */
    private fun extract(archive: File, byOptions: Boolean = false) {
        folder = FolderPage(app, "docs")
        folder.waitFor { folder.shows(archive.name) }
        // byOptions taps the row's btnOptions button instead of the row; either way the menu
        // holding 解压 must open.
        folder.row(archive.name).let { if (byOptions) it.findViewById<View>(R.id.btnOptions) else it }.performClick()
        folder.click("解压")
    }

    /** The note.bin unpacked into the packed folder beside the archive. */
    private fun unpacked(): File? = docs.walk().firstOrNull { it.name == "note.bin" && it.parentFile != docs }

    private fun extractsToTheSameBytes(archive: File, byOptions: Boolean = false) {
        extract(archive, byOptions)
        // Waiting for the full 3000 bytes avoids reading a file that is still being written.
        folder.waitFor { unpacked()?.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, unpacked()!!.readBytes())
    }

    @Test
    fun zipExtractsToTheSameBytesFromItsOptionsButton() = extractsToTheSameBytes(compress({ it.gzipZip }, "zip"), byOptions = true)

    @Test
    fun sevenZipExtractsToTheSameBytes() = extractsToTheSameBytes(compress({ it.gzip7z }, "7z"))

    @Test
    fun jarExtractsToTheSameBytes() = extractsToTheSameBytes(compress({ it.gzipJar }, "jar"))

    private fun typePassword(password: String) {
        folder.waitFor { "加密压缩包" in folder.dialogTexts() }
        folder.dialog().findViewById<EditText>(R.id.dialogEt).setText(password)
        folder.click("确定")
    }

    @Test
    fun passwordZipExtractsOnlyWithItsPassword() {
        val archive = compress({ it.gzipZip }, "zip", "s3cret")
        extract(archive)
        // A wrong password must end in 解压失败.
        typePassword("wrong")
        folder.waitFor { "解压失败" in folder.dialogTexts() }
        // The ?. and == true let this pass both when nothing was unpacked and when the bytes
        // differ.
        assertFalse(unpacked()?.readBytes()?.contentEquals(bytes) == true)

        extract(archive)
        // The right password on a second extraction must succeed and restore the original bytes.
        typePassword("s3cret")
        folder.waitFor { "解压成功" in folder.dialogTexts() }
        assertArrayEquals(bytes, unpacked()!!.readBytes())
    }

    @Test
    fun aPasswordWhoseConfirmationDiffersCompressesNothing() {
        askToCompress({ it.gzipZip }, "s3cret", "s3creT")
        folder.pause()
        // The mismatch is reported by a toast, and no pack.zip is written.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        assertFalse(File(docs, "pack.zip").exists())
    }

    @Test
    fun aCorruptArchiveReachesTheErrorReport() {
        // A .jar made of 100 bytes of 7 is not a valid archive.
        val archive = File(docs, "broken.jar").apply { writeBytes(ByteArray(100) { 7 }) }
        extract(archive)
        folder.waitFor { ShadowToast.getTextOfLatestToast() == "解压失败" }
        // docs must hold only its two files, with nothing partial left behind.
        assertEquals(listOf(archive.name, "note.bin").sorted(), docs.list()!!.sorted())
    }

    @Test
    fun anEntryEscapingTheFolderIsRefused() {
        val archive = File(docs, "evil.jar")
        // JarOutputStream keeps the given entry name, so the entry points one level above docs.
        JarOutputStream(archive.outputStream()).use {
            it.putNextEntry(JarEntry("../escaped.txt"))
            it.write("evil".toByteArray())
            it.closeEntry()
        }
        extract(archive)
        folder.waitFor { ShadowToast.getTextOfLatestToast() == "解压失败" }
        // docs/../escaped.txt would resolve to escaped.txt in docs' parent folder.
        assertFalse(File(docs.parentFile, "escaped.txt").exists())
    }
}
