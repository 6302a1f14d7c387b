package com.oblalio.masters.module.recover

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.di2.RecoverViewModelCreator
import app.model.MediaWrap
import launcher.DefaultRequestLauncher
import media.MediaFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import androidx.core.os.bundleOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.RequestBuilder
import request.RequestCallback
import request.RequestHost
import request.RequestResultListener
import java.io.File

/**
 * The recover page's scan over the device's media store, and its filters and sort. The page itself
 * (RecoverFragment, RecoverRequestCallback) needs its data binding, which is not in the build yet;
 * the callback below does what RecoverRequestCallback does with the results.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverScanTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = Robolectric.buildContentProvider(TestMediaStore::class.java).create("media").get()
    private val dir = File(app.cacheDir, "sdcard")
    private val now = System.currentTimeMillis()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun koin() {
        // The app's definition of the page's view model (app/di2 AppModules).
        stopKoin() // MyApplication has started the app's Koin; the test's module stands alone
        startKoin { androidContext(app); modules(module { viewModel { RecoverViewModelCreator(this, it) as RecoverViewModel } }) }
    }

    @After
    fun stop() = stopKoin()

    private fun photo(path: String, kb: Int, daysAgo: Int, table: String = "images", type: String = "image/jpeg") =
        File(dir, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(kb * 1024)) }
            .also { store.add(table, it, type, now - daysAgo * day) }

    private fun page(type: String): RecoverViewModel =
        GlobalContext.get().get { parametersOf(bundleOf("recover_type" to type)) }

    /** Starts the scan as the page does and runs it until the callback asks for no more. */
    private fun scan(callback: RequestCallback): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "page").commitNow() }
        val builder = RequestBuilder(RequestHost(activity, fragment))
        builder.options.useAlternateLauncher = false
        val launcher = DefaultRequestLauncher(activity, builder.options)
        var calls = 0
        var over = false
        launcher.start(RequestResultListener(builder, launcher) { media, progress ->
            calls++
            callback.onResult(media, progress).also { over = !it }
        })
        val until = System.currentTimeMillis() + 10_000
        while (!over && System.currentTimeMillis() < until) idle()
        repeat(10) { idle() } // any later report would arrive here
        return calls
    }

    private fun idle() {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecoverViewModel.names() = filteredItems.value.map { it.media.name }

    @Test
    fun albumPhotosAreScannedListedFilteredAndSorted() {
        photo("DCIM/Camera/a.jpg", 3, 2)
        photo("DCIM/Camera/b.jpg", 50, 40)
        photo("Tencent/MicroMsg/WeiXin/c.jpg", 2048, 0)
        photo("Movies/v.mp4", 5, 1, "video", "video/mp4")
        val vm = page("查找相册照片")

        scan { media, progress ->
            vm.allItems.value = media.filter(vm::isOfRecoverType).map { MediaWrap(it, false) }
            vm.applyFilters()
            vm.progressState.value = ScanProgress(progress, vm.allItems.value.size)
            progress < 100
        }

        assertEquals(ScanProgress(100, 3), vm.progressState.value)
        assertEquals(listOf("c.jpg", "a.jpg", "b.jpg"), vm.names())
        vm.sizeRange = "10KB以下"; vm.applyFilters()
        assertEquals(listOf("a.jpg"), vm.names())
        vm.sizeRange = "1M-10M"; vm.applyFilters()
        assertEquals(listOf("c.jpg"), vm.names())
        vm.sizeRange = "全部"; vm.setTimeFilter("7天内")
        assertEquals(listOf("c.jpg", "a.jpg"), vm.names())
        vm.setTimeFilter(timeRange = now - 45 * day to now - 35 * day)
        assertEquals(listOf("b.jpg"), vm.names())
        vm.setTimeFilter("全部")
        vm.directoryPath = File(dir, "DCIM/Camera").path; vm.applyFilters()
        assertEquals(listOf("a.jpg", "b.jpg"), vm.names())
        vm.directoryPath = ""; vm.sortOrder = "从小到大"; vm.applyFilters()
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), vm.names())
        vm.sortOrder = "从旧到新"; vm.applyFilters()
        assertEquals(listOf("b.jpg", "a.jpg", "c.jpg"), vm.names())
    }

    @Test
    fun weChatAndQqTypesKeepTheirFoldersAndKind() {
        fun media(path: String, type: String) = MediaFile(1, path, "", null, null, null, type, 1, 0)
        val weChatVideo = page("查找微信视频")
        assertEquals(true, weChatVideo.isOfRecoverType(media("/sdcard/Tencent/MicroMsg/WeiXin/v.mp4", "video/mp4")))
        assertEquals(false, weChatVideo.isOfRecoverType(media("/sdcard/Tencent/MicroMsg/WeiXin/p.jpg", "image/jpeg")))
        assertEquals(false, weChatVideo.isOfRecoverType(media("/sdcard/DCIM/v.mp4", "video/mp4")))
        assertEquals(true, page("查找QQ照片").isOfRecoverType(media("/sdcard/Pictures/QQ/p.jpg", "image/png")))
    }

    @Test
    fun aScanStoppedEarlyKeepsWhatItFoundAndReportsNoMore() {
        repeat(45) { photo("DCIM/p$it.jpg", 1, it) }
        var kept = emptyList<MediaFile>()

        val calls = scan { media, _ -> kept = media; false }

        assertEquals(1, calls)
        assertEquals(20, kept.size)
    }
}
