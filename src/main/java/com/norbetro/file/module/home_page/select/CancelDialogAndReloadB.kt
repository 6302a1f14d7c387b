/*
 * Cancels the optional dialog, then refreshes the fragment's view model. ZipActionResultHandler
 * uses it on its success branch.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

/**
* dialog.cancel()
* 刷新数据
* */
class CancelDialogAndReloadB(
    private val dialog: Dialog?,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        dialog?.cancel()
        fragment.viewModel.refresh()
    }
}
