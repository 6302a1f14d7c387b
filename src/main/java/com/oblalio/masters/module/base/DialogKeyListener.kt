/*
 * Dialog key listener that swallows every key, Back included, whenever its fragment does not
 * cancel on outside touch.
 */
package com.oblalio.masters.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(
    val fragment: MYBaseDialogFragment<*>
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return !fragment.isCanceledOnTouchOutside()
    }
}
