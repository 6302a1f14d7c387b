/*
 * Wires the delete dialog once it is bound. The close button gets a MultiActionClickListener on
 * the dialog. The confirm button gets a DeleteConfirmClickListener that holds the items to delete,
 * the dialog to dismiss and the fragment to refresh.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

class DeleteDialogBinder(
        private val items: List<FileBean>,
        private val fragment: FileManagerListFragment
    ) : (DialogDeleteLayoutBinding, Dialog) -> Unit {
        override fun invoke(binding: DialogDeleteLayoutBinding, dialog: Dialog) {
            binding.dialogClose.setOnClickListener(MultiActionClickListener(dialog, 1))
            binding.dialogNotarize.setOnClickListener(DeleteConfirmClickListener(items, dialog, fragment))
        }
    }
