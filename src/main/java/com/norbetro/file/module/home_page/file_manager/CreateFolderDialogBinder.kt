/*
 * Wires the three controls of the create-folder dialog once its layout is bound. The clear icon,
 * the cancel text and the confirm text each get their own listener. Only the confirm listener
 * receives the fragment, the binding and the dialog together.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import com.norbetro.file.module.home_page.file.ClickDispatcher
import com.welsalia.common.module.main.MainClickListener

/**
 * Implements (binding, dialog) -> Unit, so CreateFolderDialogConfig can store an instance as the
 * dialog's action.
 */
class CreateFolderDialogBinder(private val fragment: FileManagerListFragment) :
    (DialogCreateNewFolderBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCreateNewFolderBinding, dialog: Dialog) {
        binding.ivClear.setOnClickListener(ShortcutClickListener(binding, 2))
        binding.tvCancel.setOnClickListener(ClickDispatcher(dialog, 2))
        binding.tvConfirm.setOnClickListener(MainClickListener(fragment, binding, dialog, 2))
    }
}
