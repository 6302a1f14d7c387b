/*
 * Configures a CommonBindDialog as a centered, full-width loading dialog that neither outside taps
 * nor the back key can dismiss, and sets its text through LoadDialogTextSetter.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class LoadDialogConfigurer(private val diaText:String): ((CommonBindDialog<DialogLoadLayoutBinding>) -> Unit) {
    override fun invoke(dialog: CommonBindDialog<DialogLoadLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_load_layout
        dialog.setGravity(Gravity.CENTER)
        dialog.setCancelableOutside(false)
        dialog.setCancelableBack(false)
        dialog.setWidthScale(1F)
        dialog.action = LoadDialogTextSetter(diaText)
    }

}
