/*
 * Configures the rename dialog before it shows: it uses the rename layout and sits at the bottom
 * at full width. Its action receives the dialog itself plus the item, fragment and outer dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class FileRenameDialogInit(
    private val outerDialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {
    override fun invoke(bd: CommonBindDialog<DialogRenameLayoutBinding>) {
        bd.layoutId = R.layout.dialog_rename_layout
        bd.setGravity(Gravity.BOTTOM)
        bd.setWidthScale(1.0f)
        bd.action = RenameDialogInitializer(outerDialog, bd, item, fragment)
    }
}
