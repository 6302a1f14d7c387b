/*
 * Inflates the page's ViewBinding, then in onViewCreated finds the top bar, applies the status-bar
 * choices, installs back handling and finally calls initView. Subclasses change behaviour by
 * overriding the is… switches, which are read each time the view is created. The refresh and
 * load-more switches are read by the view-model and list subclasses.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.R
import com.welsalia.base.util.ViewBindingUtil
import statusbar.StatusBarHelper

/**
 * Page whose view is the ViewBinding named by VB. Subclasses set up their views in initView.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: VB

    /** The page's top bar, when its layout has one with the id topBar. */
    var topBar: QMUITopBarLayout? = null

    /** The page draws under a transparent status bar. */
    open fun isImmersive(): Boolean = true

    /** The content starts at the top of the screen; when false it is kept below the status bar. */
    open fun isFullScreen(): Boolean = true

    /** Pull-to-refresh of list pages. */
    open fun isRefreshEnabled(): Boolean = true

    /** Loading the next page at the end of list pages. */
    open fun isLoadMoreEnabled(): Boolean = true

    /** Back presses go to onBackPressed while the page is shown. */
    open fun isBackInterceptEnabled(): Boolean = true

    /** Returns true when the page handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingUtil.inflate(this, inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = view.findViewById(R.id.topBar)
        if (isImmersive()) StatusBarHelper.translucent(requireActivity())
        if (!isFullScreen()) {
            // Adds the status-bar height to the top padding the layout already has and keeps the
            // other three sides.
            view.setPadding(view.paddingLeft, view.paddingTop + StatusBarHelper.getStatusbarHeight(requireContext()),
                view.paddingRight, view.paddingBottom)
        }
        if (isBackInterceptEnabled()) {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view, and a
            // recreated view adds a fresh one.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (onBackPressed()) return
                    // Not handled here: the next callback, or the activity, takes it.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            })
        }
        // initView runs last, after the top bar, padding and back handling are in place.
        initView(view, savedInstanceState)
    }

    /** Runs once the view and its binding exist. */
    open fun initView(view: View, savedInstanceState: Bundle?) {}
}
