/*
 * Shows a success toast dialog for extraction, then calls action; it is suspend, so it must be
 * called from a coroutine.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

internal suspend fun extractSuccessToastAction(
    fragmentActivity: FragmentActivity,
    action: () -> Unit,
) {
    fragmentActivity.showToastDialog("解压成功")
    action()
}
