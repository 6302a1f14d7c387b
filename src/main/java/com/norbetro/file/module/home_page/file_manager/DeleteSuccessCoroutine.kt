/*
 * Suspend block for a finished delete: it closes the dialog if there is one, runs the caller's
 * follow-up, and then shows a success toast.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

/** 删除成功协程块 */
internal suspend fun deleteSuccessCoroutine(dialog: Dialog?, activity: FragmentActivity, action: () -> Unit) {
    dialog?.cancel()
    action.invoke()
    activity.showToastDialog("删除成功")
}
