/*
 * Both methods multiply by the display's density (sp also by the font scale) and round to the
 * nearest integer; for example, 10 dp at density 2.75 is 27.5, which rounds to 28.
 */
package util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** Converts dp and sp to pixels of the context's display. */
object Dimensions {

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    @JvmStatic
    fun spToPx(sp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).roundToInt()
}
