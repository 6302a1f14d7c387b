/*
 * Configures a CommonBindDialog with the delete layout, at the bottom and with full width scale.
 * It then sets DeleteDialogBinder as its action, passing the dialog itself, the earlier dialog,
 * the item and the fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

class RenameDialogBinder2(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment,
) :
    (CommonBindDialog<DialogDeleteLayoutBinding>) -> Unit {

    override fun invoke(p1: CommonBindDialog<DialogDeleteLayoutBinding>) {
        p1.layoutId = R.layout.dialog_delete_layout
        p1.setGravity(Gravity.BOTTOM)
        p1.setWidthScale(1f)
        p1.action = DeleteDialogBinder(dialog, p1, item, fragment)
    }
}
