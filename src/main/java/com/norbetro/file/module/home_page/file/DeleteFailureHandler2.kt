/*
 * Cleans up after a failed delete: reloads the fragment's list, cancels the delete dialog and
 * parent dialog when present, then shows a failure toast.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

fun deleteFailureHandler2(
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
