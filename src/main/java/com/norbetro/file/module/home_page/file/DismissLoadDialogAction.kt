/*
 * Wraps a callback so that invoking it cancels the optional dialog, dismisses the loading dialog,
 * and only then runs the callback.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class DismissLoadDialogAction(
    val dialogGzipType: Dialog?,
    val loadDialog: CommonBindDialog<DialogLoadLayoutBinding>,
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialogGzipType?.cancel()
        loadDialog.dismiss()
        action()
    }

}
