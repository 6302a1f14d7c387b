/*
 * Supplies the setup block for the delete-confirmation CommonBindDialog: it picks the delete-tip
 * layout, centres it at a width scale of 0.85, and hands binding work to DeleteTipDialogBinder for
 * the same file and fragment.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogFileDelTipBinding
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean

class DeleteFileDialogBinder(
    private val item: FileBean,
    private val fragment: FileListFragment
) : (CommonBindDialog<DialogFileDelTipBinding>) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog<DialogFileDelTipBinding>) {
        // 配置其他选项
        commonBindDialog.layoutId = R.layout.dialog_file_del_tip
        commonBindDialog.setGravity(Gravity.CENTER)
        commonBindDialog.setWidthScale(0.85f)
        val binder = DeleteTipDialogBinder(
            commonBindDialog,
            item,
            fragment
        )
        // Passing the dialog itself lets the confirm listener later show its toast through it.
        commonBindDialog.action = binder
    }
}
