/*
 * Base fragment for view-model screens. In initView, after the parent's view setup, it sets up the
 * host activity's window and insets. It also offers a NativeAdHelper that is created lazily.
 */
package com.norbetro.file.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ads.nativead.NativeAdHelper
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import util.ActivityHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Lazy so that requireActivity runs only on first use, once the fragment is attached; calling
     * it while detached throws.
     */
    val activityHelper: NativeAdHelper by lazy { NativeAdHelper(requireActivity()) }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        ActivityHelper.setupWindow(requireActivity())
        ActivityHelper.setupInsets(activity)
    }

    /**
     * Declared final so subclasses put their view setup in initView instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
