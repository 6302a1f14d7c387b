/*
 * create copies the display metrics once, so a Dimensions keeps its numbers even after the screen
 * rotates; build a new one then.
 */
package display

import android.content.Context

/** The size (px) and density of a context's screen, taken when built. */
class Dimensions(val widthPx: Int, val heightPx: Int, val density: Float) {

    companion object {
        @JvmStatic
        fun create(context: Context): Dimensions =
            context.resources.displayMetrics.let { Dimensions(it.widthPixels, it.heightPixels, it.density) }
    }
}
