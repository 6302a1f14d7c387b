/*
 * Handles a failed delete: reloads the list, closes both dialogs and toasts "delete failed".
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import app.util.ToastHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

internal suspend fun deleteItemFailureCoroutine(
    fragment: HomePageSelectFragment,
    dialogDelete: Dialog?,
    dialog: Dialog?,
    bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) {
    // Refreshes even on failure, so the list shows whatever actually remains on disk.
    fragment.viewModel.refresh()
    dialogDelete?.cancel()
    dialog?.cancel()
    ToastHelper.show(bindDialog, "删除失败")
}
