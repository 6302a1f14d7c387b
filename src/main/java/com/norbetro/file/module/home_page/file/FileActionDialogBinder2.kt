/*
 * Sets up the delete dialog as a full-width sheet at the bottom of the screen. It sets the layout,
 * gravity and width scale, then gives DeleteDialogBinder2 the parent dialog, this dialog, the file
 * item and the fragment as the dialog's action.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean

/**
 * 删除界面组件
 */
class FileActionDialogBinder2(
    private val parentDialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment
) : (CommonBindDialog<DialogDeleteLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>) {
        bindDialog.layoutId = R.layout.dialog_delete_layout
        bindDialog.setGravity(Gravity.BOTTOM)
        // A scale of 1f makes the dialog as wide as the screen.
        bindDialog.setWidthScale(1f)
        //删除操作
        bindDialog.action = DeleteDialogBinder2(
            parentDialog,
            bindDialog,
            item,
            fragment
        )
    }
}
