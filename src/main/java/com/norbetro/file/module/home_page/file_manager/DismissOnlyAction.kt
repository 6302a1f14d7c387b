/*
 * Closes the dialog if present and reloads the fragment's list, with no ad step.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog

class DismissOnlyAction(
    private val dialog : Dialog?,
    private val fragment: FileManagerListFragment,
) : Function0<Unit> {

    override operator fun invoke() {
        dialog?.cancel()
        fragment.viewModel.refresh()
    }
}
