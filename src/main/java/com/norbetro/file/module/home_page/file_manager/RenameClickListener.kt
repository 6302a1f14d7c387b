/*
 * Handles the rename confirm click: it checks the typed name, starts a rename coroutine through
 * the view model, and routes success to renameSuccessCoroutine2 and failure to
 * RenameLaunchHandler.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import app.util.ToastHelper
import java.io.File

class RenameClickListener(val dialogRename: Dialog?,val fragmentActivity: FragmentActivity, val dialog: CommonBindDialog<*>,
                          val binding: DialogRenameLayoutBinding, val viewModel: FileManagerListViewModel,
                          val filePath:String, val action: () -> Unit): View.OnClickListener {
    override fun onClick(view: View) {
        val newName = binding.dialogEt.text.toString()
        // Only a zero-length name is rejected; a name made of spaces passes and is renamed.
        if (newName.isEmpty()) {
            ToastHelper.show(dialog, "重命名不可为空")
        } else {
            // keep the original extension on the new name
            val nameExtra = viewModel.getFileNameExtra(filePath)
            // If getFileNameExtra returns ".txt", typing report renames the file to report.txt.
            val coroutine = viewModel.launch(RenameFileCoroutine(File(filePath), newName + nameExtra))
            coroutine.onSuccess { renameSuccessCoroutine2(dialogRename, viewModel, action, fragmentActivity) }
            // The handler shows the failure toast in a new view model coroutine.
            coroutine.onError(RenameLaunchHandler(viewModel, fragmentActivity))
        }
    }
}
