/*
 * Configures a rename dialog when bound. It sets the rename layout, pins the dialog to the bottom
 * at full width, and hands its content to RenameDialogBinder along with the outer dialog, this
 * dialog, the file and the fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean

class FileActionDialogBinder(
    private val dismissDialog: Dialog?, private val fileBean: FileBean,private val fragment: FileListFragment
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit{
    override fun invoke(dialog: CommonBindDialog<DialogRenameLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_rename_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1.0f)
        dialog.action = RenameDialogBinder(dismissDialog,dialog, fileBean,fragment)

    }


}
