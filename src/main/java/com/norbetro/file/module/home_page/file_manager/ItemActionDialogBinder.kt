/*
 * Sets up a CommonBindDialog with the unzip layout, full dim and bottom gravity. It then installs
 * DialogActionsBinder as its binding action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.data.bean.FileBean

class ItemActionDialogBinder(
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : Function1<CommonBindDialog<DialogUnzipLayoutBinding>, Unit> {

    override operator fun invoke(dialog: CommonBindDialog<DialogUnzipLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_unzip_layout
        dialog.setDimAmount(1f)
        dialog.setGravity(Gravity.BOTTOM)
        // Unlike FileActionDialogBinder, this action gets only the file and fragment, not the
        // dialog.
        dialog.action = DialogActionsBinder(fileBean, fragment)
    }
}
