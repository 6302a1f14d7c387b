/*
 * Extracts an archive with a given password inside a view-model launch, then reports the result in
 * a toast dialog and runs the callback whether it succeeds or fails.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.factory.CommonUtils
import com.norbetro.file.diy.showToastDialog

class ExtractRarWithPasswordAction(
    private val viewModel: FileManagerListViewModel,
    private val filePath: String,
    private val password: String,
    private val fragmentActivity: FragmentActivity,
    private val dialogRename: Dialog?,
    private val action: () -> Unit
) {
    operator fun invoke() {
        val launcher = viewModel.launch {
            CommonUtils.unzipToParent(filePath, password, false)
        }
        launcher.onSuccess {
            fragmentActivity.showToastDialog("解压成功")
            // Only success cancels the dialog. On error it stays shown, and the callback still
            // runs.
            dialogRename?.cancel()
            action()
        }
        launcher.onError {
            fragmentActivity.showToastDialog("解压失败,密码错误")
            action()
        }
    }
}
