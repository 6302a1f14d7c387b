package com.welsalia.permission

import android.app.Dialog
import android.view.View

/**
 * No-op setup hook passed with the activity-built description view.
 */
object EmptyDialogViewConfigurer : (View, Dialog?) -> Unit {
    // The description view needs no further setup.
    override fun invoke(view: View, dialog: Dialog?) {}
}
