package com.norbetro.file.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ads.nativead.NativeAdHelper
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import hooks.ActivityHooks

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    val activityHelper: NativeAdHelper by lazy { NativeAdHelper(requireActivity()) }

    /**
     * Both hooks run after the base view setup. The second call receives a nullable activity
     * reference.
     */
    override fun OooOOOo(view: View, bundle: Bundle?) {
        super.OooOOOo(view, bundle)
        ActivityHooks.attach(requireActivity())
        ActivityHooks.install(activity)
    }

    /**
     * Declared final so subclasses put their view setup in OooOOOo instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
