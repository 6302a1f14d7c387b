/*
 * Gives dialog fragments one shared frame. Callers set placement, sizing, dim and close rules
 * through the setters before showing, and these take effect in two stages. onViewCreated applies
 * the outside-touch and back rules, then hands the view and dialog to the subclass. onStart sets
 * the window's background, gravity, width, height and dim. Every dismissal runs the onClose
 * action.
 */
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * What the app's dialogs share: placement, size, dim, how they may be closed, and showing them from
 * an activity or a fragment. The content comes from the subclass.
 */
abstract class BaseDialog : DialogFragment() {

    /** 0: width by [setWidthScale]; 1: width and height by scale; 2: fixed [width] in px. */
    var mode = 0
    /**
     * Width in pixels, used only in mode 2 and only when positive.
     */
    var width = 0
    /**
     * Share of the screen height, used only in mode 1 when positive; otherwise the height wraps
     * content.
     */
    var heightScale = 0f

    /** Corner radius in dp of a white window background; 0 keeps the layout's own background. */
    var radius = 0f

    private var gravity = Gravity.CENTER
    private var widthScale = 0f
    /**
     * A negative value keeps the window's existing dim, because onStart only sets values of 0 or
     * more.
     */
    private var dimAmount = -1f
    private var cancelableOutside = true
    private var cancelableBack = true
    private var closeAction: (() -> Unit)? = null

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** The dialog's width as a share of the screen width (0 keeps the layout's width). */
    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCancelableOutside(cancelable: Boolean) {
        cancelableOutside = cancelable
    }

    fun setCancelableBack(cancelable: Boolean) {
        cancelableBack = cancelable
    }

    fun onClose(close: () -> Unit) {
        closeAction = close
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(cancelableOutside)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(!cancelableBack) {
                // The callback gets the negation of cancelableBack, so it is enabled only when
                // back may not close the dialog. When back is allowed, the dispatcher passes over
                // it and back closes the dialog as usual.
                override fun handleOnBackPressed() {
                    // Back is swallowed: the dialog stays open.
                }
            })
        onContentCreated(view, dialog)
    }

    /** Called once the content view and the dialog exist. */
    protected abstract fun onContentCreated(view: View, dialog: Dialog)

    override fun onStart() {
        super.onStart()
        // Without a dialog or window, the method returns here and no size or background is set.
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        if (radius > 0) {
            window.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                // The radius is converted from dp to px; for example, 8 dp at density 3 gives a 24
                // px corner.
                cornerRadius = radius * metrics.density
            })
        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val params = window.attributes
        params.gravity = gravity
        // A positive width in mode 2 wins, and a positive widthScale comes next. For example, 0.8
        // on a 1080 px screen gives 864 px. Mode 2 with width 0 falls through to the scale, and if
        // neither applies the width wraps content.
        params.width = when {
            mode == 2 && width > 0 -> width
            widthScale > 0 -> (metrics.widthPixels * widthScale).toInt()
            else -> WindowManager.LayoutParams.WRAP_CONTENT
        }
        params.height = if (mode == 1 && heightScale > 0) {
            (metrics.heightPixels * heightScale).toInt()
        } else {
            WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (dimAmount >= 0) params.dimAmount = dimAmount
        window.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeAction?.invoke()
    }

    fun show(activity: FragmentActivity) {
        // The tag is the subclass's simple name, so all dialogs of one class share a tag.
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
