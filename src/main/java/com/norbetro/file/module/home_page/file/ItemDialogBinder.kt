/*
 * Sets up the gzip dialog with the gzip layout, bottom gravity and full width. Its action is
 * GzipDialogBinder, built from this dialog, the file and the fragment; no outer dialog is
 * involved.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogGzipLayoutBinding
import com.norbetro.file.data.bean.FileBean

class ItemDialogBinder(private val fileBean: FileBean,private val fragment: FileListFragment) :
    (CommonBindDialog<DialogGzipLayoutBinding>) -> Unit{
    override fun invoke(dialog: CommonBindDialog<DialogGzipLayoutBinding>) {
        dialog.layoutId = com.norbetro.file.R.layout.dialog_gzip_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1.0f)
        dialog.action = GzipDialogBinder(dialog, fileBean,fragment)
    }

}
