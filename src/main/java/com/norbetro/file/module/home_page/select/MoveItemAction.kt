/*
 * Asks the view model to unzip the file, passing RefreshThenCancelA, which refreshes before
 * cancelling the dialog.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class MoveItemAction(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        fragment.viewModel.unzipFile(fragment.requireActivity(), fileBean, RefreshThenCancelA(dialog,fragment))
    }
}
