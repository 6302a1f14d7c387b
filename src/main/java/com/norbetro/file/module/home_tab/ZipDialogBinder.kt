package com.norbetro.file.module.home_tab

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R

class ZipDialogBinder(
    private val zipString: String,
    private val action: ((Int) -> Unit)
) :
    (CommonBindDialog<*>) -> Unit {
    /**
     * Shows dialog_zip centered at full width; clicks are handled with the given string and
     * action.
     */
    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.layoutId = R.layout.dialog_zip
        dialog.setGravity(Gravity.CENTER)
        dialog.setWidthScale(1.0f)
        dialog.action = ClearTextClickListener(zipString, action)
    }
}
