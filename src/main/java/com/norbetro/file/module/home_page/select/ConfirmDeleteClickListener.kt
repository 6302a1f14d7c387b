/*
 * Click handler that calls delete on the file item, refreshes the fragment's list, shows a success
 * toast and then closes the dialog, all at once on the click.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import app.util.ToastHelper

class ConfirmDeleteClickListener(
    val dialog: Dialog?,
    val bindDialog: CommonBindDialog<*>,
    val fileItem: FileBean,
    val homeFragment: HomePageSelectFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fileItem.delete()
        homeFragment.viewModel.refresh()
        ToastHelper.show(bindDialog, "删除成功")
        // The dialog is nullable, so with no dialog nothing is dismissed.
        dialog?.dismiss()
    }
}
