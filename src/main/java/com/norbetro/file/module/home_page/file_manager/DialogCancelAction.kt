/*
 * Cancels the dialog when it is present, then refreshes the fragment's view model; with a null
 * dialog only the refresh runs.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog

class DialogCancelAction(
    private val dialog: Dialog?,
    private val fragment: FileManagerListFragment
) : () -> Unit {
    override fun invoke() {
        dialog?.let { dialog ->
            dialog.cancel()
        }
        fragment.viewModel.refresh()
    }

}
