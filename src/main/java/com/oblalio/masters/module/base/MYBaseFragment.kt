/*
 * Base for view-model fragments whose only addition is inset setup. It runs after BaseVMFragment's
 * own initView, so the parent's view setup always comes first.
 */
package com.oblalio.masters.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import util.ActivityHelper

/**
 * 基页面
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Insets are applied to the host activity, the same as in MYBaseListFragment.
        ActivityHelper.setupInsets(activity)
    }
}
