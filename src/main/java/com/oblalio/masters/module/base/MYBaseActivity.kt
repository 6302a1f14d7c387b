/*
 * Base activity that, after BaseVMActivity's own onCreate, applies ActivityHelper's window and
 * inset setup to every subclass.
 */
package com.oblalio.masters.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import util.ActivityHelper

/**
 * 基页面
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup runs before insets and both follow super.onCreate.
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupInsets(this)
    }
}
