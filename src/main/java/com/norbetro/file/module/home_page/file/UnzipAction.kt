/*
 * Confirm action for the unzip dialog. It asks the view model to copy the item to Downloads using
 * the dialog's activity, passing a callback that cancels the given dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class UnzipAction(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val item: FileBean,
    private val fragment: FileListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.copyToDownloads(bindDialog.requireActivity(), item, DismissDialogAction2(dialog))
    }
}
