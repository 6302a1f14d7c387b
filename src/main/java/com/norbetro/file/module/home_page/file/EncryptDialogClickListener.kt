/*
 * Handles the confirm tap of the password dialog by reading the typed password and either
 * rejecting it or starting a password-based extraction in the view model's scope. Success and
 * failure callbacks are attached to the returned launcher. Success passes the extracted files to
 * UnzipSuccessAction, which records the result, and failure goes to UnzipFailedAction; both get
 * the dialog, activity and follow-up action.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import java.io.File

internal class EncryptDialogClickListener(
    val renameBinding: DialogRenameLayoutBinding,
    val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    val dialog: Dialog?,
    val viewModel: FileListViewModel,
    val archiveFile: File,
    val targetFolder: File,
    val fileBean: FileBean,
    val fileTimestamp: Long,
    val fragmentActivity: FragmentActivity,
    val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Trimming means a password of only spaces counts as empty.
        val password = renameBinding.dialogEt.text.toString().trim()
        if (password.isEmpty()) {
            ToastHelper.show(bindDialog, "密码不会为空")
            // An empty password closes the dialog instead of keeping it open, so the user has to
            // start the unzip again.
            dialog?.cancel()
        } else {
            // Extract with the entered password, then handle success and failure
            val launcher = BaseViewModel.launch(viewModel) {
                RarExtractCoroutine2(archiveFile, targetFolder, password)()
            }
            CoroutineLauncher.onSuccess(launcher) {
                // The untyped success value is treated as the array of extracted files and handed
                // on with the callback's scope.
                UnzipSuccessAction(fileBean, targetFolder, fileTimestamp, viewModel, dialog, fragmentActivity, action)(this, it as Array<File>)
            }
            CoroutineLauncher.onError(
                launcher,
                UnzipFailedAction(dialog, fragmentActivity, action)
            )
        }
    }
}
