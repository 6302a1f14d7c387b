/*
 * Shows a fixed failure toast dialog, cancels the rename dialog when present, then runs the
 * follow-up action.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

suspend fun unzipFailureAction(dialogRename: Dialog?, activity: FragmentActivity,action: () -> Unit) {
    activity.showToastDialog("解压失败")
    dialogRename?.cancel()
    action()
}
