/*
 * Inflates the data-binding layout named by layoutId as the dialog's content and keeps the
 * binding. Once BaseDialog reports the content created, it passes the binding and dialog to
 * action. The builder applies a config block to a new instance, so a caller sets layoutId and
 * action in one expression.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing one data-binding layout, set up by a config lambda before it is shown:
 * [layoutId] is inflated, then [action] gets the binding and the live dialog to wire the views.
 */
open class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {

    var layoutId = 0
    var action: ((VB, Dialog) -> Unit)? = null

    var binding: VB? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no layout id no view is made, so binding stays null and action never runs.
        if (layoutId == 0) return null
        val vb = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binding = vb
        return vb.root
    }

    override fun onContentCreated(view: View, dialog: Dialog) {
        binding?.let { action?.invoke(it, dialog) }
    }
}

/** Builds a [CommonBindDialog]; the config runs before the dialog is shown. */
fun <VB : ViewDataBinding> bindDialog(config: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(config)
