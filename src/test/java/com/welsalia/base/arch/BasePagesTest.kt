/*
 * Drives the list screen and the base view model under Robolectric. A fragment is started through
 * BundleIntentBuilder, and the test builds FragmentContainerActivity from the captured intent. It
 * then waits through idleUntil until the asynchronously loaded rows appear, and checks rows by the
 * texts they leave on screen. TestListViewModel and BaseViewModel are also called directly to
 * check page state and launch callbacks.
 */
package com.welsalia.base.arch

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.data.bean.Test as TestItem
import com.norbetro.file.Screens
import com.norbetro.file.module.test_tab.test_list.TestListFragment
import com.norbetro.file.module.test_tab.test_list.TestListViewModel
import com.norbetro.file.module.test_tab.test_list.test.TestFragment
import com.welsalia.base.arch.list.PageState
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BasePagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls done by advancing the main looper 20 ms and sleeping 10 ms of real time per round, so
     * background work can post back. It gives up silently after about 5000 ms, so a condition that
     * never holds shows up as the next assertion failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun listPageShowsItsItemsAndAnItemOpensItsOwnPage() {
        BundleIntentBuilder(app).put("position", 1).startFragment(TestListFragment::class.java)
        // The start goes through the application context, so the intent is read off the
        // application shadow.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as TestListFragment).binding.recyclerView
        // Waiting for more than two children guarantees that getChildAt(2) exists.
        idleUntil { list.childCount > 2 }
        val third = list.getChildAt(2)
        assertEquals(listOf("2"), texts(third))

        third.performClick()
        // The click starts the item page from the hosting activity, so its intent is read from the
        // activity shadow, not the application's.
        val next = shadowOf(activity).nextStartedActivity
        val item = Robolectric.buildActivity(FragmentContainerActivity::class.java, next).setup().get()
        val page = item.supportFragmentManager.fragments.single() as TestFragment
        idleUntil { texts(page.binding.root).isNotEmpty() }
        assertEquals(listOf("2"), texts(page.binding.root))
    }

    @Test
    fun aLongPressRemovesTheItemFromTheScreen() {
        BundleIntentBuilder(app).put("position", 1).startFragment(TestListFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as TestListFragment).binding.recyclerView
        idleUntil { list.childCount > 2 }
        assertEquals(listOf("这"), texts(list.getChildAt(0)))

        list.getChildAt(0).performLongClick()
        // Removal is asynchronous; once the first row's text changes, the following row has moved
        // up into position 0.
        idleUntil { texts(list.getChildAt(0)) != listOf("这") }
        assertEquals(listOf("是"), texts(list.getChildAt(0)))
    }

    /**
     * Empty labels are dropped so list equality only compares visible text.
     */
    private fun texts(view: View) = Screens.views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    @Test
    fun refreshOfAnEmptiedListReportsTheEmptyState() {
        val vm = TestListViewModel(app, android.os.Bundle())
        vm.refresh()
        idleUntil { vm.pageState.value == PageState.CONTENT }
        assertEquals(16, vm.dataList.value!!.size)

        // With the backing items emptied, the refresh must move pageState to EMPTY, leave dataList
        // an empty list and clear loading.
        vm.items.clear()
        vm.refresh()
        idleUntil { vm.pageState.value == PageState.EMPTY }
        assertEquals(emptyList<TestItem>(), vm.dataList.value)
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun launcherReportsAFailureToOnErrorOnly() {
        val vm = BaseViewModel(app)
        val seen = mutableListOf<String>()
        vm.launch<Int> { error("boom") }
            .onSuccess { seen += "success $it" }
            .onError { seen += "error ${it.message}" }
        vm.launch { 7 }.onSuccess { seen += "success $it" }
        idleUntil { seen.size == 2 }
        assertEquals(listOf("error boom", "success 7"), seen)
    }
}
