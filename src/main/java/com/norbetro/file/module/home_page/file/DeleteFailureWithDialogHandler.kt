package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import util.ToastHelper

/**
 * Refreshes and closes both dialogs before the failure toast, as the success path does.
 */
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
