/*
 * Uses the same order as RefreshThenCancelA: refresh the view model, then cancel the dialog if one
 * was given.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

/**
* 刷新数据
* dialog.cancel()
* */
class RefreshThenCancelB(
    private val dialog: Dialog?,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        fragment.viewModel.refresh()
        dialog?.cancel()
    }
}
