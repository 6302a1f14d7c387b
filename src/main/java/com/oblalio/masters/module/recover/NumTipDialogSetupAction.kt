package com.oblalio.masters.module.recover

import android.view.Gravity
import com.oblalio.masters.R
import com.rainy.dialog.CommonBindDialog

class NumTipDialogSetupAction(
    private val action: IntCallback
) : (CommonBindDialog<*>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.o000000o = R.layout.dialog_num_tip
        dialog.OooOOOo(Gravity.CENTER)
        dialog.OooOOO0(false)
        dialog.OooOOO(false)
        // The values 0.85 and 0.7 are fractions passed to the dialog's sizing calls.
        dialog.OooOOo0(0.85f)
        dialog.OooOOOO(0.7f)
        dialog.o000000O = NumTipDialogBinder(action)
    }

}
