/*
 * When invoked, refreshes the fragment's view model, then cancels the dialog if one was given.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog

class DialogCancelAction(
    private val dialog: Dialog?,
    private val fragment: FileListFragment,
) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        dialog?.cancel()
    }
}
