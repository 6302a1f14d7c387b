/*
 * Builds the description dialog shown while an activity awaits a permission answer: top-aligned,
 * nine tenths wide, black description text on white.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog

class ActivityDescriptionDialogConfigurer(
    private val activity: FragmentActivity,
    private val description: String
) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP)
        dialog.setCancelableBack(false)
        dialog.setWidthScale(0.9f)
        val view = TextView(activity).apply {
            // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT: full width, height fitting the text.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            setBackgroundColor(Color.WHITE)
            // setPadding takes raw pixels, so 60 is not scaled for screen density.
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        dialog.setCustomView(view, EmptyDialogViewConfigurer)
    }
}
