/*
 * Reloads the fragment's file list and then closes the given dialog.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

internal class RefreshAndDismissAction(
    private val dialog: Dialog?,
    private val fragment: HomePageSelectFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        // A null dialog is skipped, so only the list refresh happens.
        dialog?.cancel()
    }
}
