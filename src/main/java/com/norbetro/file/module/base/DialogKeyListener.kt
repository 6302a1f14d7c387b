/*
 * Key listener that consumes every key event by returning true, so the dialog it is attached to
 * never reacts to back or any other key itself.
 */
package com.norbetro.file.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val dialogFragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    // 拦截所有按键事件，包括返回键
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return true
    }


}
