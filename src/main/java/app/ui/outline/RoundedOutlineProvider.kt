/*
 * Shapes a view's outline as a rounded rectangle over its whole current width and height, reading
 * the size anew on each call.
 */
package app.ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min
import kotlin.math.roundToInt
import util.Dimensions

class RoundedOutlineProvider(
    private val radius: Float /* dp */,
    private val view: View
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Other radii are dp rounded to whole dp first, so 8.4 becomes 8; for a 100x60 view, -1
        // gives 30 px.
        val cornerRadius = when (radius) {
            // -1 rounds the view fully: half of its shorter side
            -1f -> min(this.view.width, this.view.height) * 0.5f
            else -> Dimensions.dpToPx(radius.roundToInt(), this.view.context).toFloat()
        }

        outline.setRoundRect(
            0,
            0,
            this.view.width,
            this.view.height,
            cornerRadius
        )
    }
}
