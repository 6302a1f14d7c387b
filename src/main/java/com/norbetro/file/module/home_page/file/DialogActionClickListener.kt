/*
 * Cancels the dialog on click, then calls the callback with 1 when mode is 0 and with 0 for any
 * other mode.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View

class DialogActionClickListener(

    private val dialog: Dialog?,

    private val action: (Int) -> Unit,

    private val mode: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        // For example, mode 0, as UnzipAdDialogBinder's confirm uses it, sends 1; mode 1 sends 0.
        when (mode) {
            0 -> {
                dialog?.cancel()
                action.invoke(1)
            }
            else -> {
                dialog?.cancel()
                action.invoke(0)
            }
        }
    }
}
