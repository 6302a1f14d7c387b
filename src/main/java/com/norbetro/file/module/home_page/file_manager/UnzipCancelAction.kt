/*
 * Cancels the wrapped Dialog if one exists, then refreshes the view model; the refresh still runs
 * when dialog.dialog is null.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class UnzipCancelAction(
    private val dialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fragment: FileManagerListFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dialog?.cancel()
        fragment.viewModel.refresh()
    }
}
