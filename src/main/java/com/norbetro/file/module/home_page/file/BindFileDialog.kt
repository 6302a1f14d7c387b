/*
 * Supplies the setup callback for a rename dialog, which shows the rename layout pinned to the
 * bottom at full screen width.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class BindFileDialog(
    private val bean: FileBean,
    private val fragment: FileListFragment,
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRenameLayoutBinding>) {
        dialog.layoutId = com.norbetro.file.R.layout.dialog_rename_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1f)
        // Wiring the views is handed to RenameDialogSetup, which gets this same dialog along with
        // the file and the fragment.
        dialog.action = RenameDialogSetup(dialog, bean, fragment)
    }
}
