/*
 * Runs one of two actions on click, picked by the integer id, and casts the untyped target to
 * match. The caller must pair each id with a target of the right type.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.View
import android.widget.PopupWindow
import com.norbetro.file.databinding.DialogRenameLayoutBinding

// Ids 0 and 1 clear the input of a rename dialog binding; any other id dismisses a popup window.
class DialogClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                // This cast throws ClassCastException if a target passed with id 0 or 1 is not a
                // rename-layout binding.
                val binding = target as DialogRenameLayoutBinding
                // Clears the field only when it holds text, so an already empty field gets no
                // setText call.
                if (binding.dialogEt.getText().toString().length > 0) {
                    binding.dialogEt.setText("")
                }
            }
            1 -> {
                val binding = target as DialogRenameLayoutBinding
                if (binding.dialogEt.getText().toString().length > 0) {
                    binding.dialogEt.setText("")
                }
            }
            else -> {
                val window = target as PopupWindow
                window.dismiss()
            }
        }
    }
}
