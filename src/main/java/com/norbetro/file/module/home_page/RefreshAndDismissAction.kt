/*
 * A callback that requests storage permission and then dismisses the dialog if it is not null.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog

class RefreshAndDismissAction(
    private val fragment: HomePageFragment,
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        fragment.requestStoragePermission()
        dialog?.dismiss()
    }
}
