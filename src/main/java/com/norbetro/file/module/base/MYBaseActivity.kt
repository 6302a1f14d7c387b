/*
 * Base activity for view-model screens. On create it starts an update check in a coroutine and
 * then sets up the window and insets. The back key must be pressed twice within two seconds before
 * the default back action runs.
 */
package com.norbetro.file.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.util.ToastHelper
import ads.nativead.NativeAdHelper
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.UpdateCheck
import kotlinx.coroutines.launch
import util.ActivityHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    val fileItemClickListener: NativeAdHelper by lazy { NativeAdHelper(this) }

    final override fun onBackPressed() {
        // 获取当前时间戳
        val currentTime = System.currentTimeMillis()
        // Example: presses at 5000 and 6500 ms are 1500 ms apart, so the second one goes back. A
        // gap of 2000 ms or more only shows the hint and restarts the timer.
        if (currentTime - lastBackPressTime < 2000) {
            // 如果两次返回时间间隔小于2秒，则执行系统默认操作
            super.onBackPressed()
        } else {
            // 更新上次返回时间戳，并显示提示消息
            lastBackPressTime = currentTime
            ToastHelper.show(this,"再点击一次返回桌面")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch { UpdateCheck.Checker.checkForUpdate(this@MYBaseActivity, false) }
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupInsets(this)
    }

    // 记录用户上次按下返回按钮的时间戳，初始值为0
    var lastBackPressTime = 0L
}
