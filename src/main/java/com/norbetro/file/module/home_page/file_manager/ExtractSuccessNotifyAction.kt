/*
 * Shows an "extraction succeeded" toast dialog, then runs the callback; it is declared suspend, so
 * it needs a coroutine.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

internal suspend fun extractSuccessNotifyAction(
    fragmentActivity: FragmentActivity,
    action: () -> Unit,
) {
    fragmentActivity.showToastDialog("解压成功")
    action()
}
