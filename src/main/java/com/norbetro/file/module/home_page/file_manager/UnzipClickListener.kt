/*
 * On click, shows a text loading dialog and extracts the file's archive through the view model.
 * Its completion callback closes the caller's dialog, reloads the list and dismisses the loading
 * dialog.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean
import com.rainy.dialog.bindDialog

class UnzipClickListener(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val loadDialog = bindDialog(TextDialogInitializer("解压中，请稍后～\n解压过程中请勿退出APP"))
        loadDialog.show(fragment)
        fragment.viewModel.extractArchive(fragment.requireActivity(), fileBean.absolutePath!!) {
            // The loading dialog is dismissed only here, so it stays up until extraction calls
            // back.
            dialog?.cancel()
            fragment.viewModel.refresh()
            loadDialog.dismiss()
        }
    }
}
