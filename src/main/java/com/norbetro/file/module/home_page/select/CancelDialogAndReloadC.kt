/*
 * Cancels the optional dialog, then refreshes the fragment's view model. ItemActionWithCancel
 * hands it to showConfirmDialog.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

/**
* dialog.cancel()
* 刷新数据
* */
class CancelDialogAndReloadC(
    private val dialog: Dialog?,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        dialog?.cancel()
        fragment.viewModel.refresh()
    }
}
