/*
 * Binder for the toast dialog that puts the given text, which may be null, into its text view and
 * adds no dismiss handling.
 */
package com.norbetro.file.diy

import android.app.Dialog
import com.norbetro.file.databinding.DialogToastBinding

class ToastTextBinder(private val toastTxt: String?) : Function2<DialogToastBinding, Dialog, Unit> {
    override fun invoke(binding: DialogToastBinding, dialog: Dialog) {
        binding.tvTxt.text = toastTxt
    }

}
