/*
 * Callback that only cancels the given dialog; with a null dialog it does nothing.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

class CancelDialogOnly(
    private val dialog: Dialog?
):() -> Unit {
    override fun invoke() {
        dialog?.cancel()
    }
}
