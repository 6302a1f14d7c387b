/*
 * Suspend failure callback that calls the fragment view model's refresh, cancels both dialogs and
 * then shows a failure toast; it reads neither the scope nor the throwable.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

import app.util.ToastHelper
import com.rainy.dialog.CommonBindDialog

import kotlinx.coroutines.CoroutineScope

class DeleteFailureCallback(
    private val fragment: HomePageSelectFragment, private val dialogDelete: Dialog?, private val dialog: Dialog?, private val bindDialog: CommonBindDialog<*>
) {
    suspend operator fun invoke(scope: CoroutineScope, t: Throwable) {

        fragment.viewModel.refresh()

        // Either dialog may be null, and the safe calls skip whichever one is absent.
        dialogDelete?.cancel()

        dialog?.cancel()

        ToastHelper.show(bindDialog, "删除失败")
    }

}
