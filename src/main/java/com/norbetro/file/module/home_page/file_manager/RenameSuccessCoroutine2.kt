/*
 * Suspend block for a successful rename: it closes the dialog if there is one, shows the toast
 * through viewModel.launch, and runs the caller's action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

/** 重命名成功协程块 */
internal suspend fun renameSuccessCoroutine2(
    dialog: Dialog?,
    viewModel: FileManagerListViewModel,
    action: () -> Unit,
    activity: FragmentActivity,
) {
    dialog?.cancel()
    viewModel.launch { activity.showToastDialog("重命名成功") }
    action.invoke()
}
