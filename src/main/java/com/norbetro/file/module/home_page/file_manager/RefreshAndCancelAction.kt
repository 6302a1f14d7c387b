/*
 * After an unzip, the list is refreshed first and the unzip dialog is cancelled afterwards.
 */
package com.norbetro.file.module.home_page.file_manager

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class RefreshAndCancelAction(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fragment: FileManagerListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        // If the bound dialog is null, only the refresh happens.
        bindDialog.dialog?.cancel()
    }
}
