package com.norbetro.file.module.home_page.file

import android.app.Dialog

// Refreshes the file list and closes the dialog, if one is shown
internal class DismissDialogAction3(private val dialog: Dialog?, private val fragment: FileListFragment) : Function0<Unit> {
    override fun invoke() {
        // The list is refreshed before the dialog is cancelled, so the reload runs even when no
        // dialog was passed.
        fragment.viewModel.refresh()
        dialog?.cancel()
    }
}
