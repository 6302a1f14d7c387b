/*
 * Sets up the delete dialog with its layout, bottom gravity and full dim, and sets
 * DeleteDialogBinder as the action that wires its buttons. Unlike the create-folder config, it
 * does not call setCancelableOutside. The selected items pass through unchanged, and the binder
 * only needs them as a List.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

class DeleteDialogConfig(
        private val items: ArrayList<FileBean>,
        private val fragment: FileManagerListFragment
    ) : (CommonBindDialog<DialogDeleteLayoutBinding>) -> Unit {
        override fun invoke(config: CommonBindDialog<DialogDeleteLayoutBinding>) {
            config.layoutId = R.layout.dialog_delete_layout
            config.setGravity(Gravity.BOTTOM)
            config.setDimAmount(1f)
            config.action = DeleteDialogBinder(items, fragment)
        }
    }
