/*
 * Static data binding adapters that turn layout attributes into view state: visibility, selection,
 * rounded clipping, colors, click handling, Glide image loading and a larger touch area. Every
 * member is @JvmStatic on a singleton object, so generated binding classes can call it as a plain
 * static method. The overloads that take a Function0 wrap the action in a View.OnClickListener,
 * and a null action gives a null listener.
 */
package app.binding2

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.click.DebouncedClickListener
import app.ui.outline.RoundedOutlineProvider
import com.bumptech.glide.Glide

object BindingAdapters {
    /**
     * 为 true 时隐藏且不占位
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["gone"])
    fun setGone(view: View, value: Boolean) {
        view.visibility = if (value) View.GONE else View.VISIBLE
    }

    @BindingAdapter("radius")
    @JvmStatic
    fun setRadius(radius: Float, target: View) {
        // The outline alone does not clip drawing; setting clipToOutline afterwards makes the view
        // clip its content to the rounded shape.
        target.outlineProvider = RoundedOutlineProvider(radius, target)
        target.clipToOutline = true
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["bg_color"]
    )
    fun setBgColor(view: TextView, res: String) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse, including an empty string.
        view.setBackgroundColor(Color.parseColor(res))
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["android:onClick"]
    )
    /**
     * The debounce interval comes from DebouncedClickListener itself.
     */
    fun setOnClickWithInterval(view: View, listener: View.OnClickListener?) {
        // A null listener clears the click handler, and a non-null one is wrapped so each click
        // passes through DebouncedClickListener.
        view.setOnClickListener(listener?.let { DebouncedClickListener(it) })
    }

    /**
     * Lets a Kotlin lambda be bound by routing it through the debounced listener overload above.
     */
    @JvmStatic
    fun setOnClickWithInterval(view: View, action: Function0<*>?) =
        setOnClickWithInterval(view, action?.let { View.OnClickListener { action() } })

    /**
     * true 显示, false 隐藏且不占位
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shown when true, otherwise set to the given hidden state (View.INVISIBLE or View.GONE). */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, hidden: Int) {
        // For example, visible=false with View.INVISIBLE keeps the view's space in the layout,
        // while View.GONE gives it up.
        view.visibility = if (visible) View.VISIBLE else hidden
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View, action: Function0<*>?) {
        // Unlike the android:onClick adapter, this binding sets the listener directly with no
        // debouncing.
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun bindTextColor(view: TextView, color: String?) {
        // A null or empty string leaves the current text color as it is, while any other string
        // must parse or Color.parseColor throws.
        if (!color.isNullOrEmpty()) view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    @BindingAdapter("selected")
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["url", "placeholder", "error"])
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // Because requireAll = false, any of the three attributes may be left out, and that
        // argument then arrives as null.
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    /** Widens the touch area of the view by size dp on every side, through its parent. */
    @JvmStatic
    @BindingAdapter("expandClickArea")
    fun expandClickArea(size: Float, view: View) {
        // Only a parent that is a View can hold a TouchDelegate, so otherwise the call does
        // nothing.
        val parent = view.parent as? View ?: return
        // The post runs after layout, so getHitRect reads the view's final bounds and not
        // zero-sized ones.
        parent.post {
            // Converts dp to px: size 10 on a density 3.0 screen gives 30 px per side.
            val extra = (size * view.resources.displayMetrics.density).toInt()
            val area = Rect()
            view.getHitRect(area)
            // Negative insets grow the rect, so a 100x50 hit rect becomes 160x110 when extra is
            // 30.
            area.inset(-extra, -extra)
            // A parent holds one TouchDelegate, so expanding a second child of the same parent
            // replaces the first child's delegate.
            parent.touchDelegate = TouchDelegate(area, view)
        }
    }
}
