/*
 * Wires the five action icons of the unzip dialog for one FileBean. Each listener gets the
 * CommonBindDialog wrapper, the bean and the fragment. The rename icon gets a PathClickListener,
 * and the delete icon gets a ZipPathClickListener. The innerDialog parameter is not passed to any
 * of them.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import app.listener.FileItemClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class UnzipDialogBinder(
    private val dialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val bean: FileBean,
    private val fragment: FileManagerListFragment
) : (DialogUnzipLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogUnzipLayoutBinding, innerDialog: Dialog) {
        // This listener takes the fragment first and the code 0 last, while the share and
        // move-or-copy listeners take their codes, 1 and 2, first.
        binding.dialogUnzipIc.setOnClickListener(
            DialogActionListener(
                fragment,
                bean,
                dialog,
                0
            )
        )
        binding.dialogRenameIc.setOnClickListener(PathClickListener(dialog, bean, fragment))
        binding.dialogDeleteIc.setOnClickListener(
            ZipPathClickListener(dialog, bean, fragment)
        )
        binding.dialogShareIc.setOnClickListener(
            FileActionListeners.ShareClickListener(
                1,
                fragment,
                bean,
                dialog
            )
        )
        binding.dialogMoveOrCopy.setOnClickListener(
            FileItemClickListener(
                2,
                bean,
                fragment,
                dialog
            )
        )
    }
}
