/*
 * Callback that refreshes the fragment's view model, then cancels the dialog; a null dialog skips
 * only the cancel.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog

class DialogCancelAndResetAction(
    private val dialog: Dialog?,
    private val fragment: FileListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        dialog?.cancel()
    }
}
