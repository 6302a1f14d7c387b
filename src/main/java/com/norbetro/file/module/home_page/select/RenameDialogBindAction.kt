/*
 * Sets up the rename dialog once its binding exists. The clear icon, the close button and the
 * confirm button each get their own listener. The confirm listener receives the binding, so it can
 * read the typed name. It also receives both dialogs, the file and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.module.home_page.file_manager.DialogClickListener
import com.norbetro.file.module.home_page.file_manager.MultiActionClickListener

internal class RenameDialogBindAction(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : (DialogRenameLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogRenameLayoutBinding, bindingDialog: Dialog) {
        val renameDialog = binding
        // This listener gets the binding itself rather than a dialog, unlike the close button's
        // listener.
        renameDialog.ivClear.setOnClickListener(DialogClickListener(binding, 1))
        renameDialog.dialogClose.setOnClickListener(MultiActionClickListener(bindingDialog, 1))
        // bindingDialog is the rename dialog built for this binding, and dialog is the nullable
        // outer dialog; the confirm listener is given both.
        renameDialog.dialogNotarize.setOnClickListener(
            RenameConfirmClickListener2(
                binding,
                bindDialog,
                item,
                bindingDialog,
                dialog,
                fragment
            )
        )
    }
}
