package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogGzipLayoutBinding
import com.norbetro.file.data.bean.FileBean

/**
 * Configures the gzip sheet, though the class name says rename. It uses the gzip layout, sits at
 * the bottom with full dim, and has its views bound by GzipDialogBinder.
 */
class RenameDialogInitializer(
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment
) : (CommonBindDialog<DialogGzipLayoutBinding>) -> Unit {
    override fun invoke(p1: CommonBindDialog<DialogGzipLayoutBinding>) {
        p1.layoutId = R.layout.dialog_gzip_layout
        p1.setGravity(Gravity.BOTTOM)
        p1.setDimAmount(1.0f)


        p1.action = GzipDialogBinder(fileBean, fragment)


    }
}
