package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.navigation.OooO0O0_2
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import com.welsalia.common.module.main.DialogCloseClickListener
import com.welsalia.common.module.main.MainClickListener

/**
 * Wires the create-folder dialog's buttons each time the dialog binds its view; confirm hands the
 * fragment, binding and dialog on together.
 */
class CreateFolderDialogBinder(private val fragment: FileManagerListFragment) :
    (DialogCreateNewFolderBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCreateNewFolderBinding, dialog: Dialog) {
        // Clears the input through the binding; the trailing 2 is passed as given.
        binding.ivClear.setOnClickListener(OooO0O0_2(binding, 2))
        binding.tvCancel.setOnClickListener(DialogCloseClickListener(dialog, 2))
        // Confirm needs the binding to read the entered name and the dialog to close it
        // afterwards.
        binding.tvConfirm.setOnClickListener(MainClickListener(fragment, binding, dialog, 2))
    }
}
