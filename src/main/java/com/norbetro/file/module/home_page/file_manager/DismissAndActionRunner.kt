/*
 * Closes the optional archive-type dialog and the loading dialog, and only then runs the follow-up
 * action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class DismissAndActionRunner(
    private val dialogGzipType: Dialog?,
    private val loadDialog: CommonBindDialog<DialogLoadLayoutBinding>,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null dialogGzipType is skipped, and the loader is still dismissed.
        dialogGzipType?.cancel()
        loadDialog.dismiss()
        action()
    }
}
