/*
 * On click, reads a trimmed password from the rename-layout binding and extracts the archive at
 * filePath inside a view-model launch. Either outcome shows a toast dialog and runs the callback.
 * Empty input skips extraction, shows a toast and cancels the dialog instead.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.diy.showToastDialog
import app.factory.CommonUtils
import app.util.ToastHelper

class PasswordConfirmClickListener(
    private val dialog: Dialog?,
    private val fragmentActivity: FragmentActivity,
    private val commonBindDialog: CommonBindDialog<*>,
    private val binding: DialogRenameLayoutBinding,
    private val viewModel: FileManagerListViewModel,
    private val filePath: String,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val s = binding.dialogEt.text.toString().trim()
        // Input of only spaces, such as "   ", trims to "" and takes this branch.
        if (s.isEmpty()) {
            ToastHelper.show(commonBindDialog, "密码不为空")
            if (dialog != null) {
                dialog.cancel()
            }
        } else {
            val launcher = viewModel.launch {
                // The trimmed text is the password, so spaces typed before or after it never reach
                // extraction.
                CommonUtils.unzipToParent(filePath, s, true)
            }
            // The dialog is not cancelled on either outcome here, unlike the success path in the
            // other extraction actions.
            launcher.onSuccess {
                fragmentActivity.showToastDialog("解压成功")
                action()
            }
            launcher.onError {
                fragmentActivity.showToastDialog("解压失败")
                action()
            }
        }
    }
}
