/*
 * Handles a failed unzip by showing a wrong-password message, cancelling the rename dialog if one
 * exists, then running the given follow-up action.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

class UnzipErrorHandler(
    private val dialogRename: Dialog?,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit,
) {
    suspend operator fun invoke() {
        fragmentActivity.showToastDialog("解压失败,密码错误")
        dialogRename?.cancel()
        action()
    }
}
