package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import java.util.Date

/**
 * Reads the password, then starts the archive task through the view model.
 */
class EncryptZipConfirmListener(
    private val binding: DialogRenameLayoutBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?,
    private val viewModel: FileListViewModel,
    private val fileBean: FileBean,
    private val isItem: Boolean,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 获取输入框输入的密码
        val password = binding.dialogEt.text.toString().trim()
        // An empty or all-space password shows a toast and closes the dialog instead of keeping it
        // open.
        if (password.isEmpty()) {
            ToastHelper.show(bindDialog, "密码不可为空")
            dialog?.cancel()
            return
        }
        // One timestamp is shared by the task and the success callback, so both use the same
        // output folder name.
        val fileTimestamp = Date().time
        // 开启协程
        val launcher = viewModel.OooO0OO(
            UnzipWithPasswordAction(
                fileBean = fileBean,
                bindDialog = bindDialog,
                fileTimestamp = fileTimestamp,
                password = password
            ),
        )
        // 成功回调
        val renameAction = UnzipRenameSuccessAction(
            fileBean = fileBean,
            bindDialog = bindDialog,
            fileTimestamp = fileTimestamp,
            isItem = isItem,
            viewModel = viewModel,
            dialog = dialog,
            fragmentActivity = fragmentActivity,
            action = action
        )
        // The success callback is registered first and the failure callback second, both on the
        // same launcher.
        launcher.OooO0Oo(renameAction)
        // 失败回调
        val errorHandler = UnzipFailureAction(
            bindDialog = dialog,

            fragmentActivity = fragmentActivity,

            action = action,

            viewModel = null,
        )

        launcher.OooO0OO(errorHandler)
    }

}
