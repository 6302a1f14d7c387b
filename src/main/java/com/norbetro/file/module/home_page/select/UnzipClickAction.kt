/*
 * Action that asks the fragment's view model to copy the item to Downloads, using the bind
 * dialog's host activity and passing a DialogCancelAction that the view model may run to cancel
 * the dialog.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean

class UnzipClickAction(
    private val dialog: Dialog?, private val bindDialog: CommonBindDialog<*>, private val item: FileBean, private val fragment: HomePageSelectFragment
) : Function0<Unit> {

    override fun invoke() {
            fragment.viewModel.copyToDownloads(bindDialog.requireActivity(), item, DialogCancelAction(dialog))
    }

}
