/*
 * Runs when the password dialog's confirm button is tapped: it reads the trimmed password, refuses
 * an empty one, and otherwise launches an UnzipWithPasswordAction in the view model. On success,
 * unzipRenameSuccessAction gets the file, dialogs, activity, view model and callback; on error,
 * unzipFailureAction gets the dialog, activity and callback.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Date

class EncryptZipConfirmListener(
    private val binding: DialogRenameLayoutBinding,
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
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
        // Input of only spaces trims to empty and is refused too; the dialog is cancelled and
        // nothing is launched.
        if (password.isEmpty()) {
            ToastHelper.show(bindDialog, "密码不可为空")
            dialog?.cancel()
            return
        }
        // Taken once so the unzip action and the success callback both receive the same value,
        // e.g. 42 in each.
        val fileTimestamp = Date().time
        // 开启协程
        val launcher = viewModel.launch {
            UnzipWithPasswordAction(
                fileBean = fileBean,
                bindDialog = bindDialog,
                fileTimestamp = fileTimestamp,
                password = password
            )(this)
        }
        // 成功回调
        val renameAction: suspend CoroutineScope.(Array<File>) -> Unit = {
            unzipRenameSuccessAction(
                bean = fileBean,
                bindDialog = bindDialog,
                fileTimestamp = fileTimestamp,
                isItem = isItem,
                model = viewModel,
                dialogRename = dialog,
                activity = fragmentActivity,
                action = action
            )
        }
        // Callbacks are attached to the object launch returns, not passed into launch.
        launcher.onSuccess(renameAction)
        // 失败回调
        launcher.onError { unzipFailureAction(dialog, fragmentActivity, action) }
    }

}
