/*
 * Sets up the rename sheet as a bottom-anchored, full-width CommonBindDialog and installs
 * RenameDialogBinder as its binding action.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class BottomDialogInitializer(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
):(CommonBindDialog<DialogRenameLayoutBinding>)-> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRenameLayoutBinding>) {
        bindDialog.layoutId = R.layout.dialog_rename_layout
        bindDialog.setGravity(Gravity.BOTTOM)
        bindDialog.setWidthScale(1.0f)
        bindDialog.action = RenameDialogBinder(dialog, bindDialog, fileBean, fragment)
    }
}
