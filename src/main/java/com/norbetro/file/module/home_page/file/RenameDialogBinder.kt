/*
 * Wires the three buttons of the rename dialog once its binding and dialog exist: clearing the
 * input, closing the dialog and confirming the rename.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class RenameDialogBinder(
    private val renameDialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val item: FileBean,
    private val fragment: FileListFragment,
) : (DialogRenameLayoutBinding, Dialog) -> Unit {
    override fun invoke(edit: DialogRenameLayoutBinding, dialog: Dialog) {
        // Type 0 makes DialogClickListener empty the text field when it holds any text.
        edit.ivClear.setOnClickListener(DialogClickListener(edit, 0))
        edit.dialogClose.setOnClickListener(ClickDispatcher(dialog, 0))
        edit.dialogNotarize.setOnClickListener(
            RenameConfirmListener(edit, bindDialog, item, dialog, renameDialog, fragment)
        )
    }
}
