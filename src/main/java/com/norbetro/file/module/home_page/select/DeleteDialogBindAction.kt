/*
 * Sets up the delete dialog once its view binding exists. The close button and the confirm button
 * each get their own listener. The confirm listener receives the target file, the host fragment,
 * the dialog built for this binding, the nullable outer dialog and the bind dialog wrapper.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.module.home_page.file.ClearInputClickListener

/**
 * Every constructor value is handed unchanged to the confirm listener; dialog may be null.
 */
internal class DeleteDialogBindAction(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : (DialogDeleteLayoutBinding, Dialog) -> Unit {
    /**
     * bindingDialog is the dialog created for this binding, separate from the outer dialog field.
     */
    override fun invoke(binding: DialogDeleteLayoutBinding, bindingDialog: Dialog) {
        val deleteDialog = binding
        deleteDialog.dialogClose.setOnClickListener(ClearInputClickListener(bindingDialog, 2))
        deleteDialog.dialogNotarize.setOnClickListener(
            FileDeleteClickListener(
                item,
                fragment,
                bindingDialog,
                dialog,
                bindDialog
            )
        )
    }
}
