/*
 * Sets up the create-folder dialog with its layout, full dim, bottom gravity and no cancelling on
 * outside touch. It then installs CreateFolderDialogBinder as the action that wires the buttons.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogCreateNewFolderBinding

class CreateFolderDialogConfig(private val fragment: FileManagerListFragment) :
    (CommonBindDialog<DialogCreateNewFolderBinding>) -> Unit {
    override fun invoke(config: CommonBindDialog<DialogCreateNewFolderBinding>) {
        config.layoutId = R.layout.dialog_create_new_folder
        config.setDimAmount(1f)
        config.setCancelableOutside(false)
        config.setGravity(Gravity.BOTTOM)
        // The binder gets the same fragment so its confirm listener can act on it.
        config.action = CreateFolderDialogBinder(fragment)
    }
}
