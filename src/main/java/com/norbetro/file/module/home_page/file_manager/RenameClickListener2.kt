/*
 * Reads a password from the dialog's text field when clicked and tries to extract rarFile into
 * folder with it. Blank input ends the attempt early. Otherwise the extraction runs through
 * viewModel.execute, and its outcome picks one of two handlers, each given the same dialog,
 * activity and action.
 */
package com.norbetro.file.module.home_page.file_manager

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import java.io.File

internal class RenameClickListener2(
    private val renameBinding: DialogRenameLayoutBinding, private val bindDialog: CommonBindDialog<*>, private val dialog: Dialog?,
    private val viewModel: FileManagerListViewModel,
    private val rarFile: File, private val folder: File,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit,
    private val filePath: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pwd = renameBinding.dialogEt.text.toString().trim()
        // Because of the trim above, whitespace-only input also counts as empty, and the dialog is
        // cancelled before any extraction starts.
        if (pwd.isEmpty()) {
            ToastHelper.show(bindDialog, "密码不会为空")
            dialog?.cancel()
            return
        }

        val launcher = viewModel.execute { rarExtractCoroutine(rarFile, folder, pwd) }
        launcher.onSuccess { ExtractSuccessDialogHandler(dialog, fragmentActivity, action)() }
        launcher.onError {
            ExtractRarWithPasswordAction(
                viewModel, filePath, pwd, fragmentActivity, dialog, action
            )()
        }
    }
}
