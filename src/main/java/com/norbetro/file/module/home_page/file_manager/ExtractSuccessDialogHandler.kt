/*
 * Suspending success step that cancels the optional dialog, shows a toast dialog and runs the
 * callback, in that order.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

class ExtractSuccessDialogHandler(
    private val dialogRename: Dialog?,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        dialogRename?.cancel()
        fragmentActivity.showToastDialog("解压成功")
        action()
    }
}
