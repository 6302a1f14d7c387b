/*
 * Builds a list page on top of BaseVMFragment. The binding may come from a data-binding layout in
 * createListConfig. The page wires the RecyclerView, optional load-more on scroll, an optional top
 * layout, and observers for data, loading and page state, all before the base setup runs. On a
 * first creation with no saved state, it calls refresh when auto-load is on.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * List page: the RecyclerView with the id recyclerView shows the view model's dataList through
 * pageAdapter; the container appPageStateContainer shows the empty layout when the list is empty.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract val pageAdapter: CommonAdapter<T>

    /**
     * Replaced by createListConfig during createBinding, then read in onViewCreated for the top
     * and empty layouts.
     */
    private var config = PageState.Config()

    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun createListConfig(): PageState.Config = PageState.Config()

    /** The list is loaded when the page is first shown. */
    open fun isAutoLoadEnabled(): Boolean = viewModel.shouldAutoLoad()

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    open fun onItemClick(itemView: View, view: View, item: T) {}

    open fun onItemLongClick(itemView: View, view: View, item: T) {}

    /** Called when a refresh of the list has ended. */
    open fun onRefreshFinished() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        config = createListConfig()
        // A layout of 0 keeps the usual ViewBinding inflation. Any other id is inflated with data
        // binding and cast to VB unchecked.
        if (config.layoutRes == 0) return super.createBinding(inflater, container)
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, config.layoutRes, container, false) as VB
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must hold a RecyclerView with this id, or setting its layout manager throws.
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = getLayoutManager()
        list.adapter = pageAdapter
        if (isLoadMoreEnabled() && getLoadMoreType() != LoadMoreType.NONE) {
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads more only when scrolling down at the bottom, where the list can scroll
                    // down no further.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
                }
            })
        }
        val top = view.findViewById<ViewGroup>(R.id.appPageTopContainer)
        if (top != null && config.topLayoutId != 0) layoutInflater.inflate(config.topLayoutId, top, true)
        val state = view.findViewById<FrameLayout>(R.id.appPageStateContainer)
        viewModel.dataList.observe(viewLifecycleOwner) { pageAdapter.submitList(it) }
        // Remembers the previous loading value, so onRefreshFinished runs only when loading turns
        // from true to false.
        var wasLoading = false
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (wasLoading && loading != true) onRefreshFinished()
            wasLoading = loading == true
        }
        viewModel.pageState.observe(viewLifecycleOwner) { pageState ->
            if (state == null) return@observe
            // The container is cleared on every change, so only EMPTY with an empty layout shows
            // anything, and the container is hidden otherwise.
            state.removeAllViews()
            if (pageState == PageState.EMPTY && config.emptyLayoutRes != 0) {
                layoutInflater.inflate(config.emptyLayoutRes, state, true)
            }
            state.visibility = if (state.childCount > 0) View.VISIBLE else View.GONE
        }
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so initView has already run, and a restored page does not reload by
        // itself.
        if (savedInstanceState == null && isAutoLoadEnabled()) viewModel.refresh()
    }
}
