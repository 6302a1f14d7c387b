/*
 * Opens the view model's confirm dialog for the file, with CancelDialogAndReloadA as the callback.
 * OptionSelectHandler runs this action after a reward ad.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class DeleteItemAction(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : () -> Unit{
    override fun invoke() {
        // requireActivity() throws if the fragment is no longer attached when this runs.
        fragment.viewModel.showConfirmDialog(fragment.requireActivity(), fileBean,CancelDialogAndReloadA(dialog,fragment))
    }
}
