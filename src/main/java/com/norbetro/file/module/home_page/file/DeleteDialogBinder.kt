/*
 * Binds the delete dialog's buttons, giving close a DialogCancelClickListener2 and confirm a
 * DeleteFileClickListener with the item and fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

class DeleteDialogBinder(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>,
    private val item: FileBean,
    private val fragment: FileListFragment,
) : (DialogDeleteLayoutBinding, Dialog?) -> Unit {

    override fun invoke(p1: DialogDeleteLayoutBinding, p2: Dialog?) {
        p1.dialogClose.setOnClickListener(DialogCancelClickListener2(p2, 0))
        // The listener receives both p2, the dialog now shown, and the dialog from the
        // constructor.
        p1.dialogNotarize.setOnClickListener(DeleteFileClickListener(item, fragment, p2, dialog, bindDialog))
    }
}
