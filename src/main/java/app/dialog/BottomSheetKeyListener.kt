/*
 * Key listener for a CommonBottomDialog that consumes nothing. onKey always returns false, so back
 * and every other key go on to the dialog's default handling.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomSheetKeyListener(private val bottomSheet: CommonBottomDialog<*>) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // 返回键抬起时不做处理，事件不拦截
        }
        return false
    }

}
