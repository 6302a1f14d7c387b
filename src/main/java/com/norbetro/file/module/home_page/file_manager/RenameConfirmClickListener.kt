/*
 * Handles the confirm button of a password dialog for an archive: it reads the typed password and
 * rejects a blank one. Otherwise it runs ExtractRarTask in the view model's scope, sends success
 * to RenameSuccessCoroutine and sends errors to UnzipErrorHandler.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import app.util.ToastHelper
import java.io.File

class RenameConfirmClickListener(
    private val renameLayoutBinding: DialogRenameLayoutBinding,
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val dialog: Dialog?,
    private val viewModel: FileManagerListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        // The input is trimmed, so "  abc " becomes "abc" and input of only spaces counts as
        // empty.
        val password = renameLayoutBinding.dialogEt.text.toString().trim()
        val isEmpty = password.isEmpty()
        if (isEmpty) {
            ToastHelper.show(bindDialog, "密码不会为空")
            // A blank password shows a toast and closes the dialog without extracting, so the user
            // has to open it again.
            dialog?.cancel()
        } else {
            BaseViewModel.launch(viewModel) { ExtractRarTask(rarFile, folder, password)() }
                .onSuccess(RenameSuccessCoroutine(dialog, fragmentActivity, action))
                .onError(UnzipErrorHandler(fragmentActivity, dialog))

        }

    }

}
