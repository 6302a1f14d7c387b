package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean

/**
 * Shows the option layout as a full-width bottom sheet and hands the dialog to UnzipDialogBinder
 * for view binding.
 */
class FileOptionDialogBinder(private val fileBean: FileBean, private val fragment: FileListFragment) :
    (CommonBindDialog) -> Unit{
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_file_option
        dialog.widthScale(1.0f)
        dialog.gravity(Gravity.BOTTOM)
        dialog.bindAction = UnzipDialogBinder(dialog, fileBean, fragment)
    }

}
