package app.binding2

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.click.DebouncedClickListener

object BindingAdapters {
    /**
     * 为 true 时隐藏且不占位
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["gone"])
    fun setGone(view: View, value: Boolean) {
        // False always sets VISIBLE, so it overrides an INVISIBLE state set anywhere else.
        view.visibility = if (value) View.GONE else View.VISIBLE
    }

    @BindingAdapter("radius")
    @JvmStatic
    fun setRadius(radius: Float, target: View) {
        // The outline is clipped to rounded corners, so child drawing outside the radius is cut
        // off.
        target.outlineProvider = CornerOutlineProvider(radius)
        target.clipToOutline = true
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["bg_color"]
    )
    fun setBgColor(view: TextView, res: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty value.
        view.setBackgroundColor(Color.parseColor(res))
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["android:onClick", "interval"]
    )
    /**
     * The "interval" attribute has no parameter here, so the debounce interval comes from
     * DebouncedClickListener itself.
     */
    fun setOnClickWithInterval(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(DebouncedClickListener(listener))
    }
}
