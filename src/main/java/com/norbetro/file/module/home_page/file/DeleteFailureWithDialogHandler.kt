/*
 * Failure path for a delete: refreshes the list view model, cancels whichever of the two dialogs
 * exist, and toasts that deletion failed.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

fun deleteFailureWithDialogHandler(
    fragment: FileListFragment,
    deleteDialog: Dialog?,
    dialog: Dialog?,
    bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) {
    fragment.viewModel.refresh()
    deleteDialog?.cancel()
    dialog?.cancel()
    ToastHelper.show(bindDialog, "删除失败")
}
