/*
 * Builds the description dialog shown while a fragment awaits a permission answer: top-aligned,
 * nine tenths wide, black description text on white.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog

class FragmentDescriptionDialogConfigurer(
    private val fragment: Fragment,
    private val description: String
) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP)
        dialog.setCancelableBack(false)
        dialog.setWidthScale(0.9f)
        // requireContext throws if the fragment is not attached, so this must run while it is.
        val view = TextView(fragment.requireContext()).apply {
            // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            setBackgroundColor(Color.WHITE)
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        dialog.setCustomView(view, EmptyDialogViewInitializer)
    }
}
