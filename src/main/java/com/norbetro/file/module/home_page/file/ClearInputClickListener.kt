/*
 * Either clears the rename dialog's text field or cancels a dialog, depending on the mode fixed at
 * construction. Modes 0 and 1 both treat the payload as the rename binding and clear the field
 * only if it holds text. Any other mode treats the payload as a nullable Dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class ClearInputClickListener(@JvmField val payload: Any?, @JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = payload as DialogRenameLayoutBinding
                val originName = binding.dialogEt.text.toString()
                if ((originName.isNotEmpty())) {
                    binding.dialogEt.setText("")
                }
            }

            1 -> {
                val binding = payload as DialogRenameLayoutBinding
                val originName = binding.dialogEt.text.toString()
                if ((originName.isNotEmpty())) {
                    binding.dialogEt.setText("")
                }
            }

            else -> {
                // A null payload is accepted here, and the safe call then skips the cancel.
                val rename_Dialog = payload as Dialog?
                rename_Dialog?.cancel()
            }
        }
    }
}
