/*
 * Shows one tab's list of Test items, with its view model built from the fragment arguments.
 * Tapping an item opens TestFragment with that item, and long-pressing removes it and reloads.
 * Create it through newInstance, because the view model expects the "position" argument that
 * newInstance sets.
 */
package com.norbetro.file.module.test_tab.test_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.BundleIntentBuilder
import com.norbetro.file.R
import com.norbetro.file.data.bean.Test
import com.norbetro.file.databinding.TestFragmentListBinding
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.test_tab.test_list.test.TestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestListFragment : MYBaseListFragment<TestFragmentListBinding, TestListViewModel, Test>() {

    /**
     * Koin hands the arguments bundle to TestListViewModel's constructor; newInstance is what
     * fills that bundle.
     */
    override val viewModel by viewModel<TestListViewModel>(parameters = { parametersOf(arguments) })

    override val pageAdapter = createPageAdapter(30, R.layout.item_test)

    /**
     * A span count of 1 makes the grid a plain one-column list.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this

        binding.viewModel = viewModel
        // Loads the items once when the view is created, since isRefreshEnabled returns false and
        // load-more is NONE.
        viewModel.refresh()

        topBar?.setTitle("")
    }

    override fun isRefreshEnabled() = false

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, t: Test) {
        val builder = BundleIntentBuilder(this)
        // The tapped item is passed under the key "test" to the started TestFragment.
        builder.put("test", t)
        builder.startFragment(TestFragment::class.java)
    }

    /**
     * Removing from items alone does not update the screen; refresh must follow.
     */
    override fun onItemLongClick(itemView: View, view: View, t: Test) {
        viewModel.items.remove(t)
        viewModel.refresh()
    }

    companion object {
        // Creates the list page for the given tab position
        fun newInstance(fragmentManager: FragmentManager, position: Int): Fragment {
            // Going through the manager's fragmentFactory builds the fragment the same way the
            // manager does when it recreates fragments.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                TestListFragment::class.java.classLoader!!, TestListFragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
