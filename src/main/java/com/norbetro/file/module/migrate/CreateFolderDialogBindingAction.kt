/*
 * Wires the create-folder dialog's views once its binding exists. Clear empties the text field,
 * cancel dismisses the dialog, and confirm hands the fragment, dialog and binding to a new
 * CreateFolderClickListener.
 */
package com.norbetro.file.module.migrate

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogCreateNewFolderBinding

class CreateFolderDialogBindingAction(
    private val fragment: FileMigrateFragment,
    private val bindDialog: CommonBindDialog<DialogCreateNewFolderBinding>
) : (DialogCreateNewFolderBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogCreateNewFolderBinding, dialog: Dialog) {
        binding.ivClear.setOnClickListener {
            binding.editText.setText("")
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvConfirm.setOnClickListener(
            CreateFolderClickListener(
                fragment,
                bindDialog,
                binding,
                dialog
            )
        )
    }
}
