/*
 * Callback that cancels the given dialog, and does nothing when it is null.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog

class DismissDialogAction(private val dialog: Dialog?) : () -> Unit {

    override fun invoke() {
        dialog?.cancel()
    }
}
