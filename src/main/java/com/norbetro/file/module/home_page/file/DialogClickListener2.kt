/*
 * Click handler switched by mTag: 0 casts any to a Dialog and cancels it; any other tag casts any
 * to the rename binding and empties its edit text.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class DialogClickListener2(val any: Any?, val mTag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mTag) {
            0 -> {
                (any as Dialog?)?.cancel()
            }
            else -> {
                val binding = (any as DialogRenameLayoutBinding)
                if (binding.dialogEt.text.toString().isNotEmpty()) {
                    binding.dialogEt.setText("")
                }
            }
        }
    }
}
