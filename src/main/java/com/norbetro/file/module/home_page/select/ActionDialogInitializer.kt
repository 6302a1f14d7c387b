/*
 * Configures the dialog as a bottom-anchored CommonBindDialog using the gzip layout. It installs
 * GzipDialogBinder as its binding action and passes the same dialog along, so the share listener
 * can reach the wrapper.
 */
package com.norbetro.file.module.home_page.select

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding

class ActionDialogInitializer(
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (CommonBindDialog<DialogGzipLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogGzipLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_gzip_layout
        dialog.setGravity(Gravity.BOTTOM)
        // A scale of 1.0f stretches the dialog to the full window width.
        dialog.setWidthScale(1.0f)
        dialog.action = GzipDialogBinder(dialog, fileBean, fragment)
    }
}
