/*
 * Drives import flows in Robolectric and checks both the copied bytes and the FileBean rows that
 * LitePal stores for them. Album images arrive as MediaStore addresses served by TestMediaStore
 * under the "media" authority. Documents arrive as external-storage document addresses served by
 * ExternalStorageDocuments. Shared files arrive as ACTION_VIEW or ACTION_SEND intents given to
 * LoadDataActivity after the splash consent. Picker results are fed back with receiveResult, and
 * the copying that follows is awaited with waitFor, which alternates main-looper idling with real
 * sleeps. The server switch is set in setUp before any screen starts.
 */
package com.norbetro.file.module.home_page.load_data

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.MediaStore
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.Screens
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogHomeMenuAddBinding
import com.norbetro.file.module.home_page.HomePageFragment
import com.norbetro.file.module.home_page.file.FileListFragment
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.splash.SplashActivity
import com.oblalio.masters.module.recover.TestMediaStore
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AhzyServerRule
import java.io.File
import java.time.Duration

/** Files coming into the app: images picked from the device's album, documents picked from its storage, and a file another app opens with it. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    /**
     * The application context supplies the cache dir that source files are written under, the
     * external files dirs the copies land in, and the permission grants.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    /**
     * A getter rather than a stored value, so it reads the rule's server each time it is used.
     */
    private val server get() = served.server

    @Before
    fun setUp() {
        // Set before each test's first screen, so every flow runs with the server's freeMode
        // switch on.
        server.switches["freeMode"] = true
    }

    /**
     * Polls up to 250 times. Each round idles the main looper for 20 ms of virtual time, so posted
     * UI work runs, and sleeps 20 ms of real time, so background copying can progress. That gives
     * about 5 s of wall clock before the AssertionError names what never happened.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Writes text to path under the cache dir, creating parent folders first. parentFile is never
     * null here because the path is joined to cacheDir.
     */
    private fun file(path: String, text: String) = File(app.cacheDir, path).apply { parentFile!!.mkdirs(); writeText(text) }

    @Test
    fun twoAlbumImagesAreCopiedIntoTheStoredFiles() {
        // Registered under "media", the MediaStore authority, so MediaStore content addresses
        // resolve to this test store.
        val store = Robolectric.buildContentProvider(TestMediaStore::class.java).create("media").get()
        // Each file is added as an image row, and the picked address is built with id i + 1, so
        // ids 1 and 2 pair with the rows in the order they were added.
        val picked = listOf(file("DCIM/a.jpg", "first"), file("DCIM/b.jpg", "second")).mapIndexed { i, it ->
            store.add("images", it, "image/jpeg", System.currentTimeMillis())
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = Screens.startHome().get()
        home.binding.btnAdd.performClick()
        // Lets the plus-menu dialog attach before it is looked up among the fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The dialog most recently added is the plus menu just opened.
        val menu = home.supportFragmentManager.fragments.last { it is CommonBindDialog<*> } as CommonBindDialog<*>
        (menu.binding as DialogHomeMenuAddBinding).tvDCIM.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        // nextStartedActivity consumes the intent, so a later call would not see this picker
        // again.
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // Two clip items mimic a multi-select return. The first address rides in newRawUri and the
        // second is appended.
        val result = Intent().apply { clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, result)

        // Copying runs asynchronously, so the test waits until both rows exist before reading
        // files.
        waitFor("two stored files") { LitePal.findAll(FileBean::class.java).size == 2 }
        val folder = app.getExternalFilesDir("Test/UnZip")!!
        assertEquals(listOf("first", "second"), listOf("a.jpg", "b.jpg").map { File(folder, it).readText() })
        // Each stored row must point at its copy in Test/UnZip, not at the DCIM source.
        assertEquals(setOf(File(folder, "a.jpg").path, File(folder, "b.jpg").path), LitePal.findAll(FileBean::class.java).map { it.absolutePath }.toSet())
    }

    /** Album images that the media store serves but has not indexed: their addresses have no row to give a path. */
    @Test
    fun unindexedAlbumImagesAreCopiedFromTheHomePageAndThePlusMenu() {
        val store = Robolectric.buildContentProvider(TestMediaStore::class.java).create("media").get()
        // insert creates an image address with no indexed row. The text is then written into the
        // file the store saved for that insert, which is store.saved.last().
        fun unindexed(text: String) = Intent().setData(store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null).also { store.saved.last().writeText(text) })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = Screens.startHome().get()
        val folder = app.getExternalFilesDir("Test/UnZip")!!

        // The home page's own 相册 entry, as opposed to the plus menu's tvDCIM used further down.
        Screens.tap(home, "相册")
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK, unindexed("first"))
        waitFor("the home page's pick stored") { LitePal.findAll(FileBean::class.java).size == 1 }
        // With no row to supply a name, the first copy is stored as "1". The second pick below is
        // stored as "2".
        assertEquals("first", File(folder, "1").readText())

        home.binding.btnAdd.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        ((home.supportFragmentManager.fragments.last { it is CommonBindDialog<*> } as CommonBindDialog<*>).binding as DialogHomeMenuAddBinding).tvDCIM.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK, unindexed("second"))
        waitFor("the plus menu's pick stored") { LitePal.findAll(FileBean::class.java).size == 2 }
        assertEquals("second", File(folder, "2").readText())
    }

    /** Device files in Download as the system picker hands them out (external storage's document addresses). */
    private fun documents(vararg files: Pair<String, ByteArray>): List<Uri> {
        // A fresh provider is registered under the external-storage authority with the cache dir
        // as root, so "primary:Download/<name>" resolves to cacheDir/Download/<name>. The root
        // must be set before any query or open.
        Robolectric.buildContentProvider(ExternalStorageDocuments::class.java).create(ExternalStorageDocuments.AUTHORITY).get().root = app.cacheDir
        return files.map { (name, bytes) ->
            File(app.cacheDir, "Download/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
            DocumentsContract.buildDocumentUri(ExternalStorageDocuments.AUTHORITY, "primary:Download/$name")
        }
    }

    private fun imported(vararg files: Pair<String, ByteArray>) {
        // Waits for exactly files.size rows. It then compares every copy byte for byte, and the
        // set of stored paths against the copies in Test/UnZip.
        waitFor("${files.size} stored files") { LitePal.findAll(FileBean::class.java).size == files.size }
        val folder = app.getExternalFilesDir("Test/UnZip")!!
        for ((name, bytes) in files) assertArrayEquals(bytes, File(folder, name).readBytes())
        assertEquals(files.map { File(folder, it.first).path }.toSet(), LitePal.findAll(FileBean::class.java).map { it.absolutePath }.toSet())
    }

    /**
     * Binary content with negative bytes, so the copy is checked as raw bytes rather than as text.
     */
    private val xlsx = "a.xlsx" to byteArrayOf(80, 75, 3, 4, 0, -1, 10, 13, 0)
    /**
     * Non-ASCII UTF-8 text, so a copy that re-encoded characters would fail the byte comparison.
     */
    private val txt = "b.txt" to "第二个".toByteArray()

    @Test
    @Config(qualifiers = "h800dp") // a phone tall enough to lay out both rows
    fun twoDocumentsPickedFromTheHomePageAreCopiedAndListedUnderImported() {
        val picked = documents(xlsx, txt)
        val home = Screens.startHome().get()
        // The visible home page is captured before the tap, so its tab list can be reached after
        // the import.
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first { it.isVisible }
        Screens.tap(home, "本地")

        val picker = shadowOf(home).nextStartedActivity
        // The home page's 本地 entry must open the document picker for any type.
        assertEquals(listOf(Intent.ACTION_OPEN_DOCUMENT, "*/*"), listOf(picker.action, picker.type))
        val result = Intent().apply { clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        // The read-grant flag mirrors how the system picker returns document addresses.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))

        imported(xlsx, txt)
        // Clicking the tab's view selects it through the same path as a user tap.
        page.binding.tab.getTabAt(3)!!.view.performClick() // 导入
        // Of the page's list fragments, only the one whose tab type argument is 4 backs the tab
        // selected above.
        val list = page.childFragmentManager.fragments.filterIsInstance<FileListFragment>().single { it.arguments!!.getInt("intent_home_file_tab_type") == 4 }
        waitFor("both listed under 导入") {
            // Passes once both file names appear among the TextViews of the list's laid-out rows.
            Screens.views(list.binding.recyclerView).filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("a.xlsx", "b.txt"))
        }
    }

    @Test
    fun aCancelledPickFromThePlusMenuAddsNothingAndTheNextPickIsCopied() {
        val picked = documents(txt)
        val home = Screens.startHome().get()
        // Opens the plus menu afresh on each call, taps its tvSystem entry and returns the picker
        // it started, after checking that picker's action.
        fun pickLocal(): Intent {
            home.binding.btnAdd.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val menu = home.supportFragmentManager.fragments.last { it is CommonBindDialog<*> } as CommonBindDialog<*>
            (menu.binding as DialogHomeMenuAddBinding).tvSystem.performClick() // 本地
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            return shadowOf(home).nextStartedActivity.also { assertEquals(Intent.ACTION_OPEN_DOCUMENT, it.action) }
        }
        // A cancelled result carries no data intent.
        shadowOf(home).receiveResult(pickLocal(), Activity.RESULT_CANCELED, null)
        // Gives any import 200 ms to run, so the empty check below would catch a stray row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(LitePal.findAll(FileBean::class.java).isEmpty())

        // A single pick returns its address through setData rather than clipData.
        shadowOf(home).receiveResult(pickLocal(), Activity.RESULT_OK, Intent().setData(picked[0]).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        imported(txt)
    }

    private fun agree() {
        // Accepts the splash screen's consent. Every LoadDataActivity test calls this first.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.click(splash, "同意")
    }

    @Test
    fun aFileOpenedFromWeChatLandsInCopyLabelledByItsSourceAndOpensHome() {
        agree()
        // The file sits under a com.tencent.mm path. The stored source label checked at the end is
        // 微信.
        val shared = file("com.tencent.mm/MicroMsg/Download/report.pdf", "report")
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(shared), "application/pdf")
        val load = Robolectric.buildActivity(LoadDataActivity::class.java, view).setup().get()

        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitFor("the home screen") { shadowOf(load).peekNextStartedActivity() != null }
        assertEquals(HomeTabActivity::class.java.name, shadowOf(load).nextStartedActivity.component!!.className)
        // Opened files are copied to Test/Copy under their own name, not to Test/UnZip.
        val copy = File(app.getExternalFilesDir("Test/Copy"), "report.pdf")
        assertArrayEquals(shared.readBytes(), copy.readBytes())
        val stored = LitePal.findAll(FileBean::class.java).single()
        assertEquals(listOf(copy.path, "微信"), listOf(stored.absolutePath, stored.source))
    }

    @Test
    fun anIntentWithoutDataTakesNothingIn() {
        agree()
        val load = Robolectric.buildActivity(LoadDataActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Without data, nothing is imported and no home screen is started.
        assertNull(shadowOf(load).nextStartedActivity)
        assertTrue(LitePal.findAll(FileBean::class.java).isEmpty())
    }

    @Test
    fun sharedTextWithoutAFileShowsTheFailure() {
        agree()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi")
        val load = Robolectric.buildActivity(LoadDataActivity::class.java, share).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // A text share with no stream leaves the view model's failed flag true and starts no
        // screen.
        assertEquals(true, load.viewModel.failed.value)
        assertNull(shadowOf(load).nextStartedActivity)
        assertTrue(LitePal.findAll(FileBean::class.java).isEmpty())
    }
}

/**
 * The device's external storage as the system document picker serves it (authority
 * com.android.externalstorage.documents): a document "primary:<path>" is the file at path under root,
 * with the columns DocumentsContract.Document lists.
 */
class ExternalStorageDocuments : ContentProvider() {
    /**
     * Must be assigned before query or openFile run, or the lateinit access throws.
     */
    lateinit var root: File

    /**
     * Drops the volume part of the document id. For example, "primary:Download/b.txt" maps to
     * root/Download/b.txt, and an id with no ':' is used whole.
     */
    private fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).substringAfter(':'))

    /**
     * Ignores the selection and sort, and returns one row describing the addressed file.
     * MatrixCursor's RowBuilder.add by column name skips any column missing from the caller's
     * projection.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
        MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE)).apply {
            val file = file(uri)
            newRow().add(Document.COLUMN_DOCUMENT_ID, DocumentsContract.getDocumentId(uri)).add(Document.COLUMN_MIME_TYPE, "application/octet-stream")
                .add(Document.COLUMN_DISPLAY_NAME, file.name).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE).add(Document.COLUMN_SIZE, file.length())
        }

    /**
     * Opens the real file under root with the mode string parsed into ParcelFileDescriptor flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /**
     * Only query and openFile do work. The other operations report nothing inserted, deleted or
     * updated.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/octet-stream"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
    }
}
