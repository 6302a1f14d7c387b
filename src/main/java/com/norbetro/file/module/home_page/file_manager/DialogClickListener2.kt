package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View

/**
 * Either way the dialog is cancelled before the action runs.
 */
class DialogClickListener2(val dialog: Dialog?, val action: (type: Int) -> Unit,val type:Int): View.OnClickListener {
    override fun onClick(view: View) {
        // type 0 reports 0 to the action, any other type reports 2
        if (type == 0) {
            dialog?.cancel()
            action(0)
        } else {
            dialog?.cancel()
            action(2)
        }
    }
}
