package com.oblalio.masters.module.recover

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di2.HistoryListViewModelCreator
import app.di2.RecoverViewModelCreator
import app.model.MediaWrap
import com.oblalio.masters.data.dao.MyDatabase
import com.oblalio.masters.module.history.list.HistoryListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import media.MediaFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * What the recover page's share / delete / export actions rest on: the free uses and the export
 * history the History tab lists. (The actions themselves are page classes that need its binding.)
 */
@RunWith(RobolectricTestRunner::class)
class RecoverActionsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun koin() {
        // The app's definitions of these view models (app/di2 AppModules).
        stopKoin() // MyApplication has started the app's Koin; the test's module stands alone
        startKoin {
            androidContext(app)
            modules(module {
                viewModel { HistoryListViewModelCreator(this, it) as HistoryListViewModel }
                viewModel { RecoverViewModelCreator(this, it) as RecoverViewModel }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    private fun page(): RecoverViewModel = GlobalContext.get().get { parametersOf(bundleOf("recover_type" to "查找相册照片")) }

    private fun media(path: String, type: String) = MediaWrap(MediaFile(path.hashCode().toLong(), path, "", null, null, null, type, 1, 0), true)

    @Test
    fun aNewUserHasNoFreeUsesAndEachUseOrRewardIsKept() = runBlocking {
        val vm = page()
        assertNull(vm.getLocalFreeCount().single())

        vm.addFreeCount(4)
        vm.addFreeCount(-3)

        val stored = page().getLocalFreeCount().single()!!
        assertEquals(1, stored.freeCount)
        assertEquals(1, vm.freeCount.value)
    }

    @Test
    fun exportsAreRecordedOnceAndListedUnderPhotosOrVideos() = runBlocking(Dispatchers.IO) {
        val vm = page()
        val items = listOf(media("/sdcard/DCIM/a.jpg", "image/jpeg"), media("/sdcard/DCIM/b.mp4", "video/mp4"))

        insertMissingRecords(items, vm)
        insertMissingRecords(items, vm)

        fun history(type: Int) = GlobalContext.get().get<HistoryListViewModel> { parametersOf(bundleOf("file_type" to type)) }
            .loadData()!!.map { it.filePath }
        assertEquals(listOf("/sdcard/DCIM/a.jpg"), history(0))
        assertEquals(listOf("/sdcard/DCIM/b.mp4"), history(1))
    }
}
