/*
 * Does the same as DialogCancelAction: it cancels the optional dialog, then refreshes the
 * fragment's view model, in that order.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog

class DialogCancelReloadAction(
    private val dialog: Dialog?,
    private val fragment: FileManagerListFragment
) : () -> Unit {
    override fun invoke() {
        dialog?.cancel()
        fragment.viewModel.refresh()
    }

}
