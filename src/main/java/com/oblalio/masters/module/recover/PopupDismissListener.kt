/*
 * When the popup is dismissed, this sets the given anchor view's selected state back to false.
 */
package com.oblalio.masters.module.recover

import android.view.View
import android.widget.PopupWindow

internal class PopupDismissListener(private val anchorView: View) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        run {
            anchorView.isSelected = false
        }
    }
}
