/*
 * Supplies the content of a top-anchored dialog showing a fixed permission explanation; an
 * instance is passed where a CommonDialog configuration function is expected and fills that dialog
 * when invoked.
 */
package com.oblalio.masters.util

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog

class ActivityRationaleDialog(private val fragmentActivity: FragmentActivity) :
    (CommonDialog) -> Unit {
    private val description = "存储权限:用于将图片或视频从手机相册中转移至应用中,无权限则无法正常使用此功能。"
    override fun invoke(dialog: CommonDialog) {
        // The dialog sits at the top of the screen at 90% width, above the system permission
        // prompt.
        dialog.setGravity(Gravity.TOP)
        dialog.setWidthScale(0.9f)
        val one = TextView(fragmentActivity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        // Clicks on the text are routed to a handler that ignores them.
        dialog.setCustomView(one, EmptyDialogClickHandler)
    }
}
