/*
 * Wires the delete dialog's buttons once its binding and Dialog exist. The close button gets a
 * DialogButtonListener with mode 2. The confirm button gets a mode 0 FileActionClickListener,
 * which deletes the given items and refreshes the fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import app.peldelor.DialogButtonListener
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

internal class DeleteDialogContentSetup(
    @JvmField
    val itemsPath: List<FileBean>,
    @JvmField
    val fragment: FileListFragment
) : Function2<DialogDeleteLayoutBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogDeleteLayoutBinding, dialog: Dialog?) {
        binding.dialogClose.setOnClickListener(DialogButtonListener(dialog, 2))
        binding.dialogNotarize.setOnClickListener(
            FileActionClickListener(
                itemsPath,
                dialog,
                fragment
            )
        )
    }
}
