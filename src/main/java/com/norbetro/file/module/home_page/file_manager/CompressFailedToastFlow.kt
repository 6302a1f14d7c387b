/*
 * Logs a compression-failed warning, shows the same message as a toast dialog, then invokes the
 * callback.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import app.logging.LogDispatcher
import com.norbetro.file.diy.showToastDialog

class CompressFailedToastFlow(
    private val activity: FragmentActivity,
    private val action: () -> Unit
) {
    suspend fun run() {
        LogDispatcher.logWarn("压缩失败")
        activity.showToastDialog("压缩失败")
        action()
    }
}
