/*
 * Sets up a centered, full-width loading dialog that cannot be dismissed by an outside touch or
 * the back key. The given text is bound through LoadTextBinder.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class TextDialogInitializer : (CommonBindDialog<DialogLoadLayoutBinding>) -> Unit {
    private val diaText:String

    constructor(text:String){
        diaText = text
    }

    override fun invoke(host: CommonBindDialog<DialogLoadLayoutBinding>) {
        host.layoutId = R.layout.dialog_load_layout
        host.setGravity(Gravity.CENTER)
        // Both cancel paths are off, so code that shows this dialog must dismiss it itself.
        host.setCancelableOutside(false)
        host.setCancelableBack(false)
        host.setWidthScale(1.0f)

        host.action = LoadTextBinder(diaText)
    }
}
