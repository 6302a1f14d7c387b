package com.norbetro.file.module.home_page.file

import android.view.View
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class DialogClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // types 0-2 clear the rename input, any other type runs the given callback
        when (type) {
            // For types 0 to 2 the target must be a DialogRenameLayoutBinding, otherwise the cast
            // throws; the field is cleared only when it holds text.
            0, 1, 2 -> {
                if ((target as DialogRenameLayoutBinding).dialogEt.text.toString().isNotEmpty()) {
                    target.dialogEt.setText("")
                }
            }

            else -> (target as () -> Unit)()
        }
    }
}
