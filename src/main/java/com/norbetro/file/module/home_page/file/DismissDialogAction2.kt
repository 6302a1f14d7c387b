/*
 * Callback that cancels the given dialog if there is one.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog

class DismissDialogAction2(
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        dialog?.cancel()
    }
}
