package com.oblalio.masters.module.recover

import android.view.View
import com.oblalio.masters.R
import com.oblalio.masters.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogSetupAction(
    private val view: View,
    private val fragment: RecoverFragment
) :
    (CommonBottomDialog<DialogBottomBinding>) -> Unit {

    /**
     * Configures the sort bottom sheet before it shows; the per-binding setup is passed to
     * SortListSetupAction.
     */
    override fun invoke(dialog: CommonBottomDialog<DialogBottomBinding>) {
        // Sets the dialog's layout through its delegated layout property
        dialog.o0Oo0oo.setValue(dialog, CommonBottomDialog.o0OO00O[0], R.layout.dialog_bottom)
        dialog.o00o0O = false
        dialog.o00Ooo = false
        // The list is filled when the binding exists, not here.
        dialog.o0OOO0o = SortListSetupAction(dialog, view, fragment)
    }

}
