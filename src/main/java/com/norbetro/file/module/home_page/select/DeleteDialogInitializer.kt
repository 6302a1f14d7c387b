/*
 * Sets up the delete-confirmation tip as a centred dialog at 0.85 width scale. It then attaches
 * DeleteTipDialogBinder, which links the dialog's views to the chosen file and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogFileDelTipBinding

class DeleteDialogInitializer(
    private val fileItem: FileBean,
    private val homeFragment: HomePageSelectFragment
) : (CommonBindDialog<DialogFileDelTipBinding>) -> Unit {
    override fun invoke(dialogBind: CommonBindDialog<DialogFileDelTipBinding>) {
        dialogBind.layoutId = R.layout.dialog_file_del_tip
        dialogBind.setGravity(Gravity.CENTER)
        dialogBind.setWidthScale(0.85f)
        dialogBind.action = DeleteTipDialogBinder(dialogBind, fileItem, homeFragment)
    }
}
