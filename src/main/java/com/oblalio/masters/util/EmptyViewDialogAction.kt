/*
 * A single shared dialog action that ignores both the view and the dialog.
 */
package com.oblalio.masters.util

import android.app.Dialog
import android.view.View

object EmptyViewDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
    }
}
