/*
 * Function object that configures the number-tip dialog for a RecoverFragment. When invoked with
 * the dialog, it sets the layout, the size and the cancel rules, then attaches a
 * NumTipDialogBinder2 holding both the dialog and the fragment.
 */
package com.oblalio.masters.module.recover

import com.oblalio.masters.R
import com.rainy.dialog.CommonBindDialog
import com.oblalio.masters.databinding.DialogNumTipBinding

class BindDialogLambda(
    private val fragment: RecoverFragment
) : (CommonBindDialog<DialogNumTipBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogNumTipBinding>) {
        dialog.layoutId = R.layout.dialog_num_tip
        // Back press and outside touches cannot close this dialog; it takes 70% of the width.
        dialog.setCancelableBack(false)
        dialog.setCancelableOutside(false)
        dialog.setWidthScale(0.7f)
        // A new binder is built on each invocation, so every dialog gets its own.
        dialog.action = NumTipDialogBinder2(dialog, fragment)
    }
}
