package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean

/**
 * Opens the file item layout as a full-width bottom sheet and passes view binding to
 * GzipDialogBinder.
 */
class ItemDialogBinder(private val fileBean: FileBean,private val fragment: FileListFragment) :
    (CommonBindDialog) -> Unit{
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = com.norbetro.file.R.layout.dialog_file_item
        dialog.gravity(Gravity.BOTTOM)
        dialog.widthScale(1.0f)
        dialog.bindAction = GzipDialogBinder(dialog, fileBean,fragment)
    }

}
