/*
 * Click listener that cancels the optional dialog and then passes a fixed code to the callback: 2
 * when mode is 0, and 0 for any other mode.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View

class ActionClickListener(
    val dialog: Dialog?,
    val action: (Int) -> Unit,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 0) {
            dialog?.cancel()
            action.invoke(2)
        } else {
            dialog?.cancel()
            action.invoke(0)
        }
    }
}
