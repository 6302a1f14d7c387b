package com.norbetro.file.module.home_page.file_manager

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

/**
 * Callback for [FileManagerListViewModel.unzipFile]: notifies the view model and cancels the unzip dialog.
 */
internal class DismissDialogAction(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fragment: FileManagerListFragment
) : () -> Unit {
    /**
     * Order matters: the view model is told to stop before the dialog goes away, so a late
     * callback finds the unzip already cancelled.
     */
    override fun invoke() {
        fragment.viewModel.refresh()
        bindDialog.dialog?.cancel()
    }
}
