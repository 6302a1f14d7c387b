/*
 * Writes the given loading message into the dialog's loadText view whenever the dialog invokes it.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class LoadDialogTextSetter(private val diaText:String):((DialogLoadLayoutBinding, Dialog) -> Unit) {
    override fun invoke(binding: DialogLoadLayoutBinding, dialog: Dialog) {
        binding.loadText.text = diaText
    }
}
