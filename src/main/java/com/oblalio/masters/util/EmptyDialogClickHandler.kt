/*
 * Click handler for dialog custom views that ignores every click.
 */
package com.oblalio.masters.util

import android.app.Dialog
import android.view.View

object EmptyDialogClickHandler : (View, Dialog?) -> Unit {
    override fun invoke(view: View, dialog: Dialog?) {}
}
