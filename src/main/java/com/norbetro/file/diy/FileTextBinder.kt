/*
 * Fills the file dialog's binding with the file's name as the title and its whole text, read in
 * one call, and makes the cancel view dismiss the dialog.
 */
package com.norbetro.file.diy

import android.app.Dialog
import com.norbetro.file.databinding.DialogTxtLayoutBinding
import java.io.File

class FileTextBinder(private val file: File) : Function2<DialogTxtLayoutBinding, Dialog, Unit> {
    override fun invoke(binding: DialogTxtLayoutBinding, dialog: Dialog) {
        binding.txtTittle.text = file.name
        binding.txtText.text = file.readText()
        binding.txtCancel.setOnClickListener { dialog.dismiss() }
    }
}
