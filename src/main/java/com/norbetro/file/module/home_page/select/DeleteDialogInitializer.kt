package com.norbetro.file.module.home_page.select

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

/**
 * Configures the delete confirmation dialog: centred, and 0.85 of the screen width.
 */
class DeleteDialogInitializer(
    private val fileItem: FileBean,
    private val homeFragment: HomePageSelectFragment
) : (CommonBindDialog<DialogDeleteLayoutBinding>) -> Unit {
    override fun invoke(dialogBind: CommonBindDialog<DialogDeleteLayoutBinding>) {
        dialogBind.layoutId = R.layout.dialog_delete_layout
        dialogBind.setGravityNew(Gravity.CENTER)
        dialogBind.setWidthPercentNew(0.85f)
        // The binder receives the dialog itself so its click handlers can dismiss it.
        dialogBind.setOnBindingViewListener(DeleteTipDialogBinder(dialogBind, fileItem, homeFragment))
    }
}
