/*
 * Callback that cancels the dialog, if one is set, then asks the fragment's view model to refresh.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog

class DismissAndReloadAction(
    private val dialog: Dialog?,
    private val fragment: FileListFragment,
) : () -> Unit {

    override fun invoke() {
        dialog?.cancel()
        fragment.viewModel.refresh()
    }
}
