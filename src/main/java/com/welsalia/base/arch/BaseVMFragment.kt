/*
 * Wires an optional refresh layout to the view model before the base setup runs. Its enabled state
 * comes from isRefreshEnabled, a swipe calls refresh, and the spinner follows loading.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R

/**
 * Page with a view model. A SwipeRefreshLayout with the id refreshLayoutView in the layout
 * refreshes the view model and shows its loading state.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)?.let { refresh ->
            refresh.isEnabled = isRefreshEnabled()
            refresh.setOnRefreshListener { viewModel.refresh() }
            // A null loading value counts as not refreshing.
            viewModel.loading.observe(viewLifecycleOwner) { refresh.isRefreshing = it == true }
        }
        // Super runs last, so initView finds the refresh layout already wired.
        super.onViewCreated(view, savedInstanceState)
    }
}
