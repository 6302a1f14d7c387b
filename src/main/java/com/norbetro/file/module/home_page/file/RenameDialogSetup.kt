/*
 * Binds the rename dialog's buttons once its binding and Dialog exist. The clear icon empties the
 * text field, the close button cancels the dialog, and the confirm button runs a mode 0
 * RenameActionClickListener. That listener reads the same binding's text field to rename fileBean.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

internal class RenameDialogSetup(
    @JvmField
    val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    @JvmField
    val fileBean: FileBean,
    @JvmField
    val fragment: FileListFragment
) : Function2<DialogRenameLayoutBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogRenameLayoutBinding, dialog: Dialog?) {
        binding.ivClear.setOnClickListener(ClearInputClickListener(binding, 0))
        binding.dialogClose.setOnClickListener(DialogCancelClickListener(dialog, 0))
        binding.dialogNotarize.setOnClickListener(
            RenameActionClickListener(
                binding,
                bindDialog,
                fileBean,
                dialog,
                fragment
            )
        )
    }
}
