/*
 * Builds a message dialog in code, with no layout file. onCreateView stacks a centred title, a
 * message and a horizontal row holding one text view per button, in the order addButton was
 * called. A title or message that is null is left out, and the content needs no further wiring
 * once the dialog exists.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welsalia.common.module.policy.PolicyDialogListener

/**
 * A plain message dialog: a title, a message and a row of buttons. Each button is a [Wrapper]; a
 * click runs its onClick and, when dismissOnClick is set, closes the dialog.
 */
open class SweetDialog : BaseDialog() {

    class Wrapper(val text: String, val dismissOnClick: Boolean = true, val onClick: (() -> Unit)? = null)

    var title: String? = null
    var message: CharSequence? = null
    val buttons = ArrayList<Wrapper>()

    fun addButton(text: String, dismissOnClick: Boolean = true, onClick: (() -> Unit)? = null) {
        buttons.add(Wrapper(text, dismissOnClick, onClick))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // This is 16 dp in pixels; for example, density 2.5 gives 40, and the message and buttons
        // use half of it, 20.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        title?.let { root.addView(TextView(context).apply { text = it; textSize = 17f; gravity = Gravity.CENTER }) }
        message?.let { root.addView(TextView(context).apply { text = it; setPadding(0, pad / 2, 0, pad / 2) }) }
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Each button gets width 0 and weight 1, so n buttons split the row equally. With no
        // buttons, an empty row is still added.
        buttons.forEach { wrapper ->
            row.addView(TextView(context).apply {
                text = wrapper.text
                gravity = Gravity.CENTER
                setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
                // The click listener is built from this button's wrapper and this dialog.
                setOnClickListener(PolicyDialogListener(1, wrapper, this@SweetDialog))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(row)
        return root
    }

    override fun onContentCreated(view: View, dialog: Dialog) {}
}

/** Builds a [SweetDialog]; the config runs before the dialog is shown. */
fun sweetDialog(config: SweetDialog.() -> Unit): SweetDialog = SweetDialog().apply(config)
