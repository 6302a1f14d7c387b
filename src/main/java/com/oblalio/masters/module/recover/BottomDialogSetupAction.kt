/*
 * Configures the recover screen's bottom dialog. It sets its layout and blocks closing by outside
 * tap or back press. It then hands binding setup to SortListSetupAction, which needs the dialog,
 * the anchor view and the fragment.
 */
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

    override fun invoke(dialog: CommonBottomDialog<DialogBottomBinding>) {
        dialog.layoutId = R.layout.dialog_bottom
        dialog.setCancelableOutside(false)
        dialog.setCancelableBack(false)
        dialog.action = SortListSetupAction(dialog, view, fragment)
    }

}
