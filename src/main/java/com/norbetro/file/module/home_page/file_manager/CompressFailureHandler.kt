/*
 * Reacts to a compression error by showing a failure toast and then running the callback; the
 * throwable's text is never shown.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

class CompressFailureHandler(
    private val activity: FragmentActivity,
    private val action: () -> Unit
) {
    suspend fun handle(e: Throwable) {
        activity.showToastDialog("压缩失败")
        e.toString()
        action()
    }
}
