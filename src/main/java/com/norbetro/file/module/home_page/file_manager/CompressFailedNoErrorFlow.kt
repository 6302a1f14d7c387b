/*
 * Shows a compression-failed toast dialog and then runs the supplied callback, in that order.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

class CompressFailedNoErrorFlow(
    private val activity: FragmentActivity,
    private val action: () -> Unit
) {
    suspend fun run() {
        activity.showToastDialog("压缩失败")
        action()
    }
}
