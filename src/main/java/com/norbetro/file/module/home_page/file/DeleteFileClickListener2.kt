/*
 * Handles the confirm tap of the delete prompt: it deletes the file, refreshes the fragment's list
 * through its view model, shows a success toast, then closes the dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import app.util.ToastHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean

class DeleteFileClickListener2(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<*>,
    private val fileBean: FileBean,
    private val fragment: FileListFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 删除文件
        fileBean.delete()
        // 刷新数据
        fragment.viewModel.refresh()
        ToastHelper.show(bindDialog, "删除成功")
        // A null dialog only skips dismissal; the delete, refresh and toast have already run.
        dialog?.dismiss()
    }
}
