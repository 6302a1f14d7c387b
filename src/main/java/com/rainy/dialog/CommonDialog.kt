/*
 * Shows a view built by the caller. setCustomView stores the view and its hook, onCreateView
 * returns that view, and onContentCreated runs the hook with the live dialog.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A dialog showing a view made by its caller; [setCustomView] hands it over with the hook that
 * wires it once the dialog exists.
 */
open class CommonDialog : BaseDialog() {

    private var customView: View? = null
    private var viewAction: ((View, Dialog?) -> Unit)? = null

    fun setCustomView(view: View, action: (View, Dialog?) -> Unit) {
        customView = view
        viewAction = action
    }

    /**
     * Without a call to setCustomView this returns null, so the fragment has no content and the
     * hook never runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        customView

    override fun onContentCreated(view: View, dialog: Dialog) {
        viewAction?.invoke(view, dialog)
    }
}

/** Builds a [CommonDialog]; the config runs before the dialog is shown. */
fun commonDialog(config: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(config)
