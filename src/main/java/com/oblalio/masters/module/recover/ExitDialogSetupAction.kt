/*
 * Wires the exit dialog's buttons once its binding exists. Confirm goes to
 * ExitConfirmClickListener, which closes the dialog and finishes the host activity. Cancel goes to
 * a DialogButtonListener built with the same dialog.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import com.oblalio.masters.databinding.DialogExitBinding
import com.rainy.dialog.CommonBindDialog
import app.peldelor.DialogButtonListener

class ExitDialogSetupAction(
    private val bindDialog: CommonBindDialog<DialogExitBinding>
) : (DialogExitBinding, Dialog?) -> Unit {

    override fun invoke(binding0: DialogExitBinding, dialog: Dialog?) {
        val binding = binding0
        run {
            binding.confirm.setOnClickListener(
                ExitConfirmClickListener(
                    dialog,
                    bindDialog
                )
            )
            binding.cancel.setOnClickListener(DialogButtonListener(dialog, 1))
        }
    }

}
