/*
 * Click listener that cancels the dialog, if there is one, then reports 2 to the action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View

class DismissWithActionListener(val dialog: Dialog?, val action: (type: Int) -> Unit): View.OnClickListener {
    override fun onClick(view: View) {
        dialog?.cancel()
        action(2)
    }
}
