/*
 * Wires the three controls of the rename dialog once it is bound. The clear icon and the close
 * button get listeners from the file package. The confirm button gets a RenameClickListener that
 * is handed everything this binder holds: the activity, the CommonBindDialog wrapper, the view
 * model, the file path and the completion action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.module.home_page.file.ClearInputClickListener
import com.norbetro.file.module.home_page.file.DialogCancelClickListener

class RenameDialogBinder(
    private val activity: FragmentActivity,
    private val dialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val model: FileManagerListViewModel,
    private val filePath: String,
    private val action: () -> Unit
) : (DialogRenameLayoutBinding, Dialog) -> Unit {
    /**
     * Two dialogs are involved here. innerDialog is the Android Dialog passed at bind time and
     * goes to the close and confirm listeners. The dialog field is the wrapper given to the
     * constructor and goes only to the confirm listener.
     */
    override fun invoke(binding: DialogRenameLayoutBinding, innerDialog: Dialog) {
        binding.ivClear.setOnClickListener(ClearInputClickListener(binding, 1))
        binding.dialogClose.setOnClickListener(
            DialogCancelClickListener(
                innerDialog,
                2
            )
        )
        binding.dialogNotarize.setOnClickListener(
            RenameClickListener(
                innerDialog,
                activity,
                dialog,
                binding,
                model,
                filePath,
                action
            )
        )
    }
}
