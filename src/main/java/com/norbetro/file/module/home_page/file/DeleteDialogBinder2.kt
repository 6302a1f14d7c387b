/*
 * Wires the delete confirmation dialog's two buttons once its binding is ready. The close button
 * cancels this dialog through DialogCancelClickListener. The confirm button hands the item,
 * fragment, this dialog, the outer dialog and the bind dialog to RenameActionClickListener.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

class DeleteDialogBinder2(
    private val outerDialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>,
    private val item: FileBean,
    private val fragment: FileListFragment
) : (DialogDeleteLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogDeleteLayoutBinding, dialog: Dialog) {
        binding.dialogClose.setOnClickListener(DialogCancelClickListener(dialog, 1))
        binding.dialogNotarize.setOnClickListener(RenameActionClickListener(item, fragment, dialog, outerDialog, bindDialog))
    }
}
