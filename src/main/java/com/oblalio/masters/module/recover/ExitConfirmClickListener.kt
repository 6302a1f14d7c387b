/*
 * Handles confirm on the exit dialog: it dismisses the dialog if there is one, then finishes the
 * bind dialog's activity if it is attached to one.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog

class ExitConfirmClickListener(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog?.dismiss()
        bindDialog.activity?.finish()
    }

}
