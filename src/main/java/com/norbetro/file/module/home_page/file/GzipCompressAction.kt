/*
 * Callback that calls the view model's copyToDownloads for the item with the gzip dialog's
 * activity, passing a DismissDialogAction over the dialog as the callback.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding

class GzipCompressAction(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogGzipLayoutBinding>,
    private val item: FileBean,
    private val fragment: FileListFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.copyToDownloads(
            bindDialog.requireActivity(),
            item,
            DismissDialogAction(dialog),
        )
    }
}
