/*
 * A callback that starts the fragment's media pick and then dismisses the dialog when one was
 * given.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog

class ReloadDismissCallback(
    private val fragment: HomePageFragment,
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        fragment.pickMediaFile()
        dialog?.dismiss()
    }
}
