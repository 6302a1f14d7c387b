/*
 * Dialog setup for the unzip sheet. It sets the unzip layout, full width and bottom gravity, and
 * installs UnzipDialogBinder, which receives this same dialog, the file and the fragment. Unlike
 * the rename setup, no outer dialog is passed.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean

class FileOptionDialogBinder(private val fileBean: FileBean, private val fragment: FileListFragment) :
    (CommonBindDialog<DialogUnzipLayoutBinding>) -> Unit{
    override fun invoke(dialog: CommonBindDialog<DialogUnzipLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_unzip_layout
        dialog.setWidthScale(1.0f)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.action = UnzipDialogBinder(dialog, fileBean, fragment)
    }

}
