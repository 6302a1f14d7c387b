package com.oblalio.masters.module.recover

import com.oblalio.masters.R
import com.rainy.dialog.CommonBindDialog

class UnzipWithoutRewardAction(
    private val fragment: RecoverFragment
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_num_tip
        // Back press and outside touches cannot close this dialog; it takes 70% of the width.
        dialog.setCancelOnBack(false)
        dialog.setCancelOnTouchOutside(false)
        dialog.setWidthScale(0.7f)
        dialog.action = FragmentNumTipBinder(dialog, fragment)
    }
}
