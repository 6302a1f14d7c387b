/*
 * Closes the loading dialog first and only then runs the follow-up action.
 */
package com.norbetro.file.module.home_page.file

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class DismissLoadDialogLambda(
    private val loadDialog: CommonBindDialog<DialogLoadLayoutBinding>,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loadDialog.dismiss()
        action()
    }
}
