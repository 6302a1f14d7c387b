/*
 * Zero-argument action that cancels the held dialog and does nothing when the dialog is null.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

class DialogCancelAction(
    private val dialog: Dialog?
) : Function0<Unit> {

    override fun invoke() {
        dialog?.cancel()
    }
}
