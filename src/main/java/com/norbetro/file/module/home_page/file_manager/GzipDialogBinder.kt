/*
 * Wires each button of the gzip dialog's binding for one file. Move or copy, gzip, rename, share
 * and delete each get a listener built from the dialog, the file and the fragment. It runs with
 * the binding and the dialog that holds it.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding
import com.norbetro.file.module.home_page.file.FileActionClickListener2
import com.norbetro.file.module.home_page.file.FileMenuClickListener
import com.norbetro.file.module.home_page.file.MenuItemClickListener
import app.filemanager.FileActionClickListener

class GzipDialogBinder(
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : Function2<DialogGzipLayoutBinding, Dialog, Unit> {

    override operator fun invoke(binding: DialogGzipLayoutBinding, dialog: Dialog) {
        // The check is value == true, so a null or false isFileExplorer leaves share visible.
        binding.dialogShareIc.visibility = if (fileBean.isFileExplorer.value == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.dialogMoveOrCopy.setOnClickListener(MenuItemClickListener(dialog, fileBean, fragment))
        binding.dialogGzipIc.setOnClickListener(FileMenuClickListener(1, dialog, fileBean, fragment))
        binding.dialogRenameIc.setOnClickListener(FileActionClickListener2(1, dialog, fileBean, fragment))
        binding.dialogShareIc.setOnClickListener {
            // absolutePath!! throws if the file has no path. DialogCancelReloadAction, built from
            // this dialog and fragment, is handed to shareFile as its callback.
            fragment.viewModel.shareFile(fragment.requireActivity(), fileBean.absolutePath!!, DialogCancelReloadAction(dialog, fragment))
        }
        // This listener takes the fragment before the file, unlike the other listeners bound here.
        binding.dialogDeleteIc.setOnClickListener(FileActionClickListener(1, fragment, fileBean, dialog))
    }
}
