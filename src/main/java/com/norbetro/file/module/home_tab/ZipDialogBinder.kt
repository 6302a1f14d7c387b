package com.norbetro.file.module.home_tab

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogNewAdLayoutBinding

class ZipDialogBinder(
    private val zipString: String,
    private val action: ((Int) -> Unit)
) :
    (CommonBindDialog<DialogNewAdLayoutBinding>) -> Unit {
    /**
     * Shows dialog_new_ad_layout centered at full width; clicks are handled with the given string and
     * action.
     */
    override fun invoke(dialog: CommonBindDialog<DialogNewAdLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_new_ad_layout
        dialog.setGravity(Gravity.CENTER)
        dialog.setWidthScale(1.0f)
        dialog.action = AdDialogInitializer(zipString, action)
    }
}
