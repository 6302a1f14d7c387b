/*
 * Binds the roundedCornersEx attribute to clip a view to rounded corners.
 */
package app.ui.outline

import android.view.View
import androidx.databinding.BindingAdapter

object RoundedCornersBindings {
    @JvmStatic
    @BindingAdapter("roundedCornersEx")
    fun setRoundedCorners(view: View, radius: Float /* dp */) {
        view.apply {
            // The outline clips drawn content only when this is set.
            clipToOutline = true
            outlineProvider = RoundedOutlineProvider(radius, view)
        }
    }
}
