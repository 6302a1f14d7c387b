/*
 * Refreshes the fragment's view model first and only then cancels the optional dialog.
 * MoveItemAction passes it to unzipFile.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

/**
* 刷新数据
* dialog.cancel()
* */
class RefreshThenCancelA(
    private val dialog: Dialog?,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        fragment.viewModel.refresh()
        dialog?.cancel()
    }
}
