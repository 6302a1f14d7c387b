package com.welsalia.base.arch

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.norbetro.file.data.bean.Test as TestItem
import com.norbetro.file.module.test_tab.test_list.TestListViewModel
import com.oblalio.masters.module.base.MYBaseFragment
import com.welsalia.base.arch.list.PageState
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Page layout of the screen below: one text view. */
class TextPageBinding(val text: TextView) : ViewBinding {
    override fun getRoot(): View = text

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = TextPageBinding(TextView(inflater.context))
    }
}

/**
 * The test tab's list view model on a page of the recovery module's fragment base. (Its list page,
 * TestListFragment, needs data-binding classes that are not in the build yet.)
 */
class TestListPage : MYBaseFragment<TextPageBinding, TestListViewModel>() {
    override val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V =
                TestListViewModel(requireActivity().application, requireArguments()) as V
        })[TestListViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        viewModel.dataList.observe(viewLifecycleOwner) { items -> binding.text.text = items.joinToString("") { it.text.orEmpty() } }
        viewModel.refresh()
    }
}

@RunWith(RobolectricTestRunner::class)
class BasePagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startFragmentShowsTheViewModelsDataInTheHostActivity() {
        BundleIntentBuilder(app).put("position", 1).startFragment(TestListPage::class.java)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as TestListPage
        val text = page.binding.text
        idleUntil { text.text.isNotEmpty() }
        assertEquals("这是2号List例,点击进入,长按删除", text.text.toString())
    }

    @Test
    fun refreshOfAnEmptiedListReportsTheEmptyState() {
        val vm = TestListViewModel(app, android.os.Bundle())
        vm.refresh()
        idleUntil { vm.pageState.value == PageState.CONTENT }
        assertEquals(16, vm.dataList.value!!.size)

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
