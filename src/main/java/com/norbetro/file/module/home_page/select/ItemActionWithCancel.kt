/*
 * Shows the view model's confirm dialog for the file, with CancelDialogAndReloadC as its callback.
 * ZipActionResultHandler runs it after a reward ad when zip_reward_dialog is off.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class ItemActionWithCancel(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        fragment.viewModel.showConfirmDialog(
            fragment.requireActivity(),
            fileBean,
            CancelDialogAndReloadC(dialog, fragment)
        )
    }
}
