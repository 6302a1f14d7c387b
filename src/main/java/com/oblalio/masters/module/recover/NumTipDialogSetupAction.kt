/*
 * Configures a centred tip dialog that outside taps and the back key cannot close. It is 0.85 of
 * the width scale, with a 0.7 dim behind it, and binding is delegated to NumTipDialogBinder with
 * the int callback.
 */
package com.oblalio.masters.module.recover

import android.view.Gravity
import com.oblalio.masters.R
import com.rainy.dialog.CommonBindDialog
import com.oblalio.masters.databinding.DialogNumTipBinding

class NumTipDialogSetupAction(
    private val action: IntCallback
) : (CommonBindDialog<DialogNumTipBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogNumTipBinding>) {
        dialog.layoutId = R.layout.dialog_num_tip
        dialog.setGravity(Gravity.CENTER)
        dialog.setCancelableOutside(false)
        dialog.setCancelableBack(false)
        dialog.setWidthScale(0.85f)
        dialog.setDimAmount(0.7f)
        dialog.action = NumTipDialogBinder(action)
    }

}
