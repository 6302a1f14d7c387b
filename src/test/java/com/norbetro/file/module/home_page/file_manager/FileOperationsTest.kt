/*
 * Drives the file manager's folder page through FolderPage against a real docs folder under the
 * app's external files directory. Each test checks both what the list shows and what is on disk.
 * Setup writes a.txt and b.txt, opens the page and waits until the list holds b.txt, so every test
 * starts from the same loaded two-file list. Most tests select one file first, because the bottom
 * bar acts on the selection. They then tap buttons by their text and wait for the list to settle,
 * since list loads and file work finish off the main thread.
 */
package com.norbetro.file.module.home_page.file_manager

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.Screens
import com.norbetro.file.data.bean.FileBean
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Rename, delete, new folder, move/copy and share from the buttons of the file manager's folder page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone tall enough to lay out every row of the folder, icons included
class FileOperationsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks the context again rather than holding one File for the whole
     * class.
     */
    private val unzip get() = app.getExternalFilesDir("Test/UnZip")!!
    private val docs get() = File(unzip, "docs")
    private lateinit var folder: FolderPage

    @Before
    fun openTheFolder() {
        // Resets the app-wide flag that the home screen's 选择 toggle flips (HomeScreenTest shows it
        // turning true), so the page opens with it off whatever another test left behind.
        MyApplication.dialogLiveData.value = false
        docs.mkdirs()
        File(docs, "a.txt").writeText("alpha")
        File(docs, "b.txt").writeText("beta")
        folder = FolderPage(app, "docs")
        // The list loads asynchronously; waiting for the second file means both beans are in the
        // adapter before any test acts on them.
        folder.waitFor { "b.txt" in folder.names() }
    }

    /**
     * dialog() returns the last dialog still showing, so this only works while the rename dialog
     * is open.
     */
    private fun dialogInput(): EditText = folder.dialog().findViewById(R.id.dialogEt)

    @Test
    fun renameFromTheBottomBarRenamesTheFileKeepingItsExtension() {
        folder.select("a.txt")
        folder.click("重命名")
        // Only the base name is typed; the test expects the extension to be kept, so "c" turns
        // a.txt into c.txt.
        dialogInput().setText("c")
        folder.click("确定")
        folder.waitFor { "c.txt" in folder.names() && "a.txt" !in folder.names() }
        assertEquals("alpha", File(docs, "c.txt").readText())
        assertFalse(File(docs, "a.txt").exists())
        // dialogTexts also reads dialogs that have already closed, so the success message is found
        // even after its dialog is gone.
        assertTrue("重命名成功" in folder.dialogTexts())
    }

    @Test
    fun renameToAnEmptyOrAnExistingNameLeavesTheFiles() {
        folder.select("a.txt")
        folder.click("重命名")
        // Confirming with the field untouched gives the empty-name toast and leaves the dialog
        // open, so the same field is used again below.
        folder.click("确定")
        assertEquals("重命名不可为空", ShadowToast.getTextOfLatestToast())
        // With the extension kept, "b" means b.txt, which already exists, so the rename must fail
        // and both files must keep their contents.
        dialogInput().setText("b")
        folder.click("确定")
        folder.waitFor { "重命名失败" in folder.dialogTexts() }
        assertEquals("alpha", File(docs, "a.txt").readText())
        assertEquals("beta", File(docs, "b.txt").readText())
    }

    @Test
    fun deleteFromTheBottomBarRemovesTheFile() {
        folder.select("a.txt")
        // With nothing selected the bar's mask covers 删除 and takes a user's tap; with a file selected it opens.
        folder.row("a.txt").performClick()
        folder.pause()
        // Screens.tap is used rather than click so the touch goes to wherever the word is on
        // screen, and a covering mask takes it as it would take a user's.
        Screens.tap(folder.activity, "删除")
        // No dialog still showing proves that the masked tap opened nothing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // Selecting the row again lets the same tap open the delete confirmation.
        folder.row("a.txt").performClick()
        folder.pause()
        Screens.tap(folder.activity, "删除")
        folder.click("确定")
        folder.waitFor { "a.txt" !in folder.names() && "b.txt" in folder.names() }
        assertFalse(File(docs, "a.txt").exists())
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteFromARowsOptionsRemovesTheFileOffTheMainThread() {
        // The options button belongs to a laid-out row, so the row must be on screen and not just
        // in the adapter.
        folder.waitFor { folder.shows("a.txt") }
        folder.row("a.txt").findViewById<View>(R.id.btnOptions).performClick()
        folder.click("删除")
        // While whileIoIsHeld runs, the file must still exist right after confirming; it would
        // already be gone if the delete ran inside the click on the main thread.
        Screens.whileIoIsHeld {
            folder.click("确定")
            assertTrue("deleted on the main thread", File(docs, "a.txt").exists())
        }
        // Once the block returns, the delete is left to finish, and the wait ends when the list
        // drops a.txt.
        folder.waitFor { "a.txt" !in folder.names() && "b.txt" in folder.names() }
        assertFalse(File(docs, "a.txt").exists())
    }

    @Test
    fun deletingAFileAlreadyGoneIsSkipped() {
        folder.select("a.txt")
        // The bean stays selected while its file is removed from disk, so the delete meets a path
        // that no longer exists.
        File(docs, "a.txt").delete()
        folder.click("删除")
        folder.click("确定")
        folder.waitFor { "a.txt" !in folder.names() && "b.txt" in folder.names() }
        assertEquals("beta", File(docs, "b.txt").readText())
        // Null means no toast at all during this test, neither the success text nor an error, so
        // the missing file is passed over silently.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newFolderFromTheHeaderIsCreatedAndASecondOfTheSameNameIsNumbered() {
        // Runs twice with the same name: the first pass creates 相册, and the second must not
        // collide but get the numbered name 相册 (1).
        repeat(2) {
            folder.page.binding.ivAddFolder.performClick()
            // Lets the dialog that the header click posts appear before dialog() looks for it.
            folder.pause()
            folder.dialog().findViewById<EditText>(R.id.editText).setText("相册")
            folder.click("确定")
        }
        // Waiting for the numbered folder is enough, because it can only appear after the first
        // one exists.
        folder.waitFor { "相册 (1)" in folder.names() }
        assertTrue(File(docs, "相册").isDirectory)
        assertTrue(File(docs, "相册 (1)").isDirectory)
    }

    /**
     * Opens the destination picker from the bottom bar for the file name, sees it list the stored folder
     * (docs) to pick from, and taps button there.
     */
    private fun migrate(name: String, button: String) {
        // The picker lists folders stored in the database, so without this saved row docs would
        // not be offered. save() returns true only if the row was written.
        assertTrue(FileBean(System.currentTimeMillis(), "docs", docs.absolutePath, "2026-12-01 10:00:00", null, 0, 1).save())
        folder.select(name)
        folder.click("移动/复制")
        // Move/copy starts another activity, not a dialog; its intent carries the selected paths
        // under select_items_path.
        val intent = shadowOf(folder.activity).nextStartedActivity
        assertEquals(arrayListOf(File(docs, name).path), intent.getStringArrayListExtra("select_items_path"))
        // The picker is built from the very intent the page started, as the system would start it.
        val picker = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        folder.waitFor { "docs" in Screens.texts(picker) }
        // Lets the picker finish laying out its list before its button is tapped.
        folder.pause()
        Screens.click(picker, button)
        // The picker finishing marks the copy or move as done, so the file checks that follow see
        // the final state.
        folder.waitFor { picker.isFinishing }
    }

    @Test
    fun copyInThePickerCopiesIntoTheStoredFilesFolder() {
        migrate("a.txt", "复制")
        // The copy lands in Test/UnZip itself, the folder that holds docs, while the original
        // stays in docs unchanged.
        assertEquals("alpha", File(unzip, "a.txt").readText())
        assertEquals("alpha", File(docs, "a.txt").readText())
    }

    @Test
    fun moveInThePickerMovesTheFile() {
        migrate("b.txt", "移动")
        assertEquals("beta", File(unzip, "b.txt").readText())
        assertFalse(File(docs, "b.txt").exists())
    }

    @Test
    fun shareFromTheBottomBarSendsTheFile() {
        // Both storage permissions are granted first, so the share does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        folder.select("a.txt")
        folder.click("分享")
        var chooser: Intent? = null
        // Sharing finishes in the background (ShareCopyTest shows it copying into Downloads
        // first), so started activities are polled, and the first one found is kept as the
        // chooser.
        folder.waitFor { shadowOf(folder.activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is a file URI for the file in docs itself, not for the copy in Downloads.
        assertEquals(Uri.fromFile(File(docs, "a.txt")), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
