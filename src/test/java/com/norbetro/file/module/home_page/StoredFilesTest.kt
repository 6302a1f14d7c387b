/*
 * Drives the whole app under Robolectric. Each test seeds three files under the app's Test/UnZip
 * storage, each with a LitePal FileBean record, one per tier. It starts from the launcher into
 * HomeTabActivity and acts through the home page's tabs, the select page, row menus and dialogs.
 * Checks cover what lists show, what is written to or removed from disk, and which records remain.
 * Results that arrive after the tap that starts them are polled with waitFor, which idles the main
 * looper in small steps. Screens supplies the shared helpers for starting, tapping, clicking by
 * text and reading texts.
 */
package com.norbetro.file.module.home_page

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.Screens
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.file.FileListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.litepal.LitePal
import standin.AhzyServerRule
import java.io.File
import java.time.Duration
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * The files the app keeps (FileBean records of files under its Test/UnZip storage), as the home
 * page lists and opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone tall enough to lay out every row of the lists
class StoredFilesTest {
    @get:Rule val served = AhzyServerRule()
    /**
     * Getters, so the rule's server and the storage folder are read afresh on each access while a
     * test runs.
     */
    private val server get() = served.server
    private val unzip get() = ApplicationProvider.getApplicationContext<Application>().getExternalFilesDir("Test/UnZip")!!
    /**
     * Byte i is 7i mod 251; for example byte 40 is 280 mod 251 = 29.
     */
    private val packed = ByteArray(3000) { (it * 7 % 251).toByte() }

    @Before
    fun setUp() {
        // Set in setUp, before home() starts any screen.
        server.switches["freeMode"] = true
        // Every test starts with dialogLiveData at a known false.
        MyApplication.dialogLiveData.value = false
        // The device's shared storage, where the app's external files live (/storage/emulated/0/...).
        ShadowEnvironment.setExternalStoragePublicDirectory(Files.createDirectories(RuntimeEnvironment.getTempDirectory().createIfNotExists("storage").resolve("emulated/0")))
        val folder = File(unzip, "photos").apply { mkdirs() }
        File(folder, "a.txt").writeText("A")
        File(folder, "trip").mkdirs()
        // Tier 0: archives, 1: folders, 2: imported files.
        val pack = File(unzip, "pack.zip")
        // A single entry, inner.bin, holding packed; the unzip test finds it by name and bytes.
        ZipOutputStream(pack.outputStream()).use { it.putNextEntry(ZipEntry("inner.bin")); it.write(packed) }
        // Each keep follows the writes to its file, since the record takes file.length() at that
        // moment.
        keep(pack, 0)
        keep(folder, 1)
        keep(File(unzip, "note.txt").apply { writeText("第一行\n第二行") }, 2)
    }

    /**
     * save() returns false when LitePal does not store the record, which fails setUp here.
     */
    private fun keep(file: File, tier: Int) =
        assertTrue(FileBean(System.currentTimeMillis(), file.name, file.absolutePath, "2026-12-01 10:00:00", null, file.length(), tier).save())

    /**
     * Runs the main-looper tasks due within the next 20 ms of looper time, delayed posts included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Polls up to 250 times, each time idling and then sleeping 20 ms: about 5 s of wall time and
     * 5 s of looper time. It then fails, naming what never happened.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(250) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    /** Starts the app from its launcher (consent, splash and its ad) and opens the home screen it leads to. */
    private fun home(): HomeTabActivity = Screens.startHome().get()

    /**
     * The cast fails if tag "0" holds some other fragment or nothing.
     */
    private fun homePage(home: HomeTabActivity) = home.supportFragmentManager.findFragmentByTag("0") as HomePageFragment

    /** The list page of the home page's tab (0 all, 1 archives, 2 folders, 3 imported), after tapping that tab. */
    private fun listTab(home: HomeTabActivity, index: Int): FileListFragment {
        val page = homePage(home)
        // The tab is tapped through its view, so the page's own tab listener switches the child
        // list.
        page.binding.tab.getTabAt(index)!!.view.performClick()
        idle()
        // Each list page's intent_home_file_tab_type is one above its tab index; for example tab 3
        // (imported) has type 4. single() fails if that page is missing or attached twice.
        return page.childFragmentManager.fragments.filterIsInstance<FileListFragment>()
            .single { it.arguments!!.getInt("intent_home_file_tab_type") == index + 1 }
    }

    /**
     * A row's name is the first TextView that Screens.views finds in it.
     */
    private fun name(row: View) = Screens.views(row).filterIsInstance<TextView>().first().text.toString()

    /** The names a list shows, one per row. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { name(list.getChildAt(it)) }

    /**
     * Only rows laid out as children count, which is why the class asks for an 800dp-tall screen;
     * single() fails if the name is missing or repeated.
     */
    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map(list::getChildAt).single { name(it) == name }

    /**
     * Compared as sets, so row order does not matter but an extra or missing row does.
     */
    private fun shown(list: RecyclerView, names: Set<String>) = waitFor("$names listed") { rows(list).toSet() == names }

    /** Taps the row's own button (or icon) with this id. */
    private fun tap(list: RecyclerView, name: String, id: Int) {
        row(list, name).findViewById<View>(id).performClick()
        idle()
    }

    /** The select page that the home page's choose-mode toggle opens. */
    private fun selectPage(home: HomeTabActivity): HomePageSelectFragment {
        Screens.tap(home, "选择")
        idle()
        // The tap only records the intent; the test takes it with nextStartedActivity and builds
        // that activity itself.
        val started = shadowOf(home).nextStartedActivity
        // FragmentContainerActivity hosts the fragment class its EXTRA_FRAGMENT names.
        assertEquals(HomePageSelectFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
        return activity.supportFragmentManager.fragments.single() as HomePageSelectFragment
    }

    @Test
    fun eachTabListsItsStoredFiles() {
        val home = home()
        // Tab 0 lists every tier, and tab n lists only tier n - 1: tab 1 archives, tab 2 folders,
        // tab 3 imported files.
        shown(listTab(home, 0).binding.recyclerView, setOf("pack.zip", "photos", "note.txt"))
        shown(listTab(home, 1).binding.recyclerView, setOf("pack.zip"))
        shown(listTab(home, 2).binding.recyclerView, setOf("photos"))
        shown(listTab(home, 3).binding.recyclerView, setOf("note.txt"))
        Screens.show("home page, imported", home)
    }

    @Test
    fun aFolderOpensInTheFolderBrowserWithItsContents() {
        val home = home()
        val list = listTab(home, 2).binding.recyclerView
        shown(list, setOf("photos"))
        // Tapping a folder row starts the folder browser as a new activity.
        row(list, "photos").performClick()
        idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FileManagerListFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val browser = Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
        val fragment = browser.supportFragmentManager.fragments.single() as FileManagerListFragment
        // The browser shows the folder's contents as they are on disk: a.txt and the subfolder
        // trip, which have no records.
        shown(fragment.binding.recyclerView, setOf("a.txt", "trip"))
        Screens.show("folder browser", browser)
    }

    @Test
    fun aTextFileOpensInThePreviewWithItsText() {
        val home = home()
        val list = listTab(home, 3).binding.recyclerView
        shown(list, setOf("note.txt"))
        row(list, "note.txt").performClick()
        idle()
        val texts = Screens.show("text preview", home)
        // The title is the file name and the body is the text with its line break kept.
        assertTrue(texts.containsAll(listOf("note.txt", "第一行\n第二行")))
    }

    @Test
    fun selectModeCountsTheChosenFilesAndOpensZipAndRenameByThatCount() {
        val select = selectPage(home())
        val list = select.binding.recyclerView
        shown(list, setOf("pack.zip", "photos", "note.txt"))

        // A tap on one row and a tap on another row's icon both select, giving a count of 2.
        row(list, "note.txt").performClick()
        tap(list, "photos", R.id.iv_icon)
        idle()
        assertEquals("已选 2 项", select.binding.tvIsSelNum.text.toString())
        assertEquals("全选", select.binding.tvChooseAll.text.toString())

        // 全选 selects all three and the label flips to 取消全选; the next tap clears the whole
        // selection.
        select.binding.tvChooseAll.performClick()
        idle()
        assertEquals("已选 3 项", select.binding.tvIsSelNum.text.toString())
        assertEquals("取消全选", select.binding.tvChooseAll.text.toString())

        select.binding.tvChooseAll.performClick()
        idle()
        assertEquals("已选 0 项", select.binding.tvIsSelNum.text.toString())
        assertEquals("全选", select.binding.tvChooseAll.text.toString())

        // Zip packs the whole selection into a new folder and offers its archive types; rename takes one
        // file. Nothing selected covers zip, one file opens both, two files keep zip open and cover rename.
        val activity = select.requireActivity()
        // These lambdas query again on each call, since dialogs open and close between checks.
        val open = { ShadowDialog.getShownDialogs().filter { it.isShowing } }
        val gzip = { open().any { it.findViewById<View>(R.id.goGzip) != null } }
        Screens.tap(activity, "压缩")
        assertFalse(gzip())
        row(list, "note.txt").performClick()
        idle()
        val before = open().size
        // With exactly one file selected, 重命名 adds one open dialog.
        Screens.tap(activity, "重命名")
        assertEquals(before + 1, open().size)
        open().last().dismiss()
        idle()
        row(list, "pack.zip").performClick()
        idle()
        // With two files selected, 重命名 opens nothing, so the count stays at before.
        Screens.tap(activity, "重命名")
        assertEquals(before, open().size)
        Screens.tap(activity, "压缩")
        waitFor("the archive types offered", gzip)
        // The binding is found from the goGzip view of the shown archive-type dialog.
        val dialog = DataBindingUtil.findBinding<DialogGzipTypeLayoutBinding>(open().last().findViewById(R.id.goGzip))!!
        dialog.gzipZip.performClick()
        dialog.dialogEt.setText("both")
        // The zip type is chosen, the archive is named both, and goGzip starts packing.
        dialog.goGzip.performClick()
        // Done when the archive is there (Test/Gzip/<time>/both.zip) and the folder the selection was packed into is gone.
        val archive = { activity.getExternalFilesDir("Test/Gzip")!!.walk().singleOrNull { it.name == "both.zip" } }
        // Besides the archive, the only folder left in UnZip must be the seeded photos folder.
        waitFor("both files packed") { archive() != null && unzip.listFiles()!!.none { it.isDirectory && it.name != "photos" } }
        val packedFiles = ZipFile(archive()).use { zip ->
            zip.entries().toList().filterNot { it.isDirectory }.associate { it.name.substringAfterLast('/') to zip.getInputStream(it).readBytes().toList() }
        }
        assertEquals(mapOf("note.txt" to File(unzip, "note.txt").readBytes().toList(), "pack.zip" to File(unzip, "pack.zip").readBytes().toList()), packedFiles)
    }

    @Test
    fun aStoredFileGoneFromDiskOffersToDropItsRecord() {
        val home = home()
        val list = listTab(home, 3).binding.recyclerView
        shown(list, setOf("note.txt"))
        // The file leaves the disk while its record stays, the case the row tap must report.
        assertTrue(File(home.getExternalFilesDir("Test/UnZip"), "note.txt").delete())
        row(list, "note.txt").performClick()
        idle()
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast())
        // Confirming drops the record, so the list empties and LitePal holds no note.txt.
        Screens.click(home, "确定")
        shown(list, emptySet())
        assertTrue(LitePal.findAll(FileBean::class.java).none { it.name == "note.txt" })
    }

    @Test
    fun aRowsMenuOpensItsSheetWhoseDeleteDeletesTheFile() {
        val home = home()
        val list = listTab(home, 3).binding.recyclerView
        shown(list, setOf("note.txt"))
        tap(list, "note.txt", R.id.item_more_yijian)
        Screens.click(home, "删除")
        // The delete confirmation has no dialogEt field, unlike the rename dialog.
        assertEquals(null, ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.dialogEt))
        Screens.click(home, "确定")
        shown(list, emptySet())
        assertFalse(File(unzip, "note.txt").exists())
        assertTrue(LitePal.findAll(FileBean::class.java).none { it.name == "note.txt" })
    }

    @Test
    fun aRowsMenuOpensItsSheetWhoseRenameRenamesTheFile() {
        val home = home()
        val list = listTab(home, 3).binding.recyclerView
        shown(list, setOf("note.txt"))
        tap(list, "note.txt", R.id.item_more_yijian)
        Screens.click(home, "重命名")
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<EditText>(R.id.dialogEt).setText("memo")
        Screens.click(home, "确定")
        // The stored record takes the new name (the app keeps the file on disk as it is).
        shown(list, setOf("memo.txt"))
    }

    @Test
    fun aStoredZipsMenuUnzipsItToTheSameBytes() {
        val home = home()
        val list = listTab(home, 1).binding.recyclerView
        shown(list, setOf("pack.zip"))
        tap(list, "pack.zip", R.id.item_more_yijian)
        Screens.click(home, "解压")
        // The walk finds inner.bin at any depth below UnZip and matches its bytes.
        waitFor("pack.zip unzipped") { unzip.walk().any { it.name == "inner.bin" && it.readBytes().contentEquals(packed) } }
    }

    @Test
    fun aDamagedZipIsReportedAndItsUnzipDialogCloses() {
        // 100 bytes of 7 are not a valid zip, yet the record still lists pack.zip.
        File(unzip, "pack.zip").writeBytes(ByteArray(100) { 7 })
        val home = home()
        val list = listTab(home, 1).binding.recyclerView
        shown(list, setOf("pack.zip"))
        tap(list, "pack.zip", R.id.item_more_yijian)
        Screens.click(home, "解压")
        idle()
        assertEquals("压缩文件已损坏!", ShadowToast.getTextOfLatestToast())
        // No remaining text starts with 解压中, so the progress dialog has closed.
        assertTrue(Screens.texts(home).none { it.startsWith("解压中") })
    }

    /** On the select page, a stored zip's edit button, 删除 in its sheet and 确定: the file goes, deleted off the main thread. */
    private fun deleteTheZipFromTheSelectPage() {
        val select = selectPage(home())
        val list = select.binding.recyclerView
        waitFor("pack.zip listed") { "pack.zip" in rows(list) }
        tap(list, "pack.zip", R.id.iv_edit)
        Screens.click(select.requireActivity(), "删除")
        val pack = File(unzip, "pack.zip")
        // The file must still exist right after 确定 inside this block, so the click did not delete
        // it synchronously. It is seen gone only in the waitFor after the block.
        Screens.whileIoIsHeld {
            Screens.click(select.requireActivity(), "确定")
            assertTrue("deleted on the main thread", pack.exists())
        }
        // Both the file and its row must be gone.
        waitFor("pack.zip deleted") { !pack.exists() && "pack.zip" !in rows(list) }
        assertTrue(LitePal.findAll(FileBean::class.java).none { it.name == "pack.zip" })
    }

    @Test
    fun aZipsEditButtonOnTheSelectPageDeletesItOffTheMainThread() = deleteTheZipFromTheSelectPage()

    @Test
    fun aZipWithASourceRecordIsDeletedOffTheMainThreadToo() {
        // pack.zip names the record it came from, which the deletion looks up first.
        val origin = File(unzip, "origin.bin").apply { writeText("o") }
        // A tier-2 record with timestamp 1, the source that pack.zip's record is pointed at next.
        assertTrue(FileBean(1L, origin.name, origin.path, "2026-12-01 10:00:00", null, 1, 2).save())
        // pack.zip's record is saved again with sourceTimestamp 1, linking it to origin.bin's
        // record.
        assertTrue(LitePal.where("name = ?", "pack.zip").find(FileBean::class.java).single().apply { sourceTimestamp = 1L }.save())
        deleteTheZipFromTheSelectPage()
    }
}
