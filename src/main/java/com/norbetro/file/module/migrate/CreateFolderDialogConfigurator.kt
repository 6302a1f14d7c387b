/*
 * Configures the create-folder dialog: its layout, 80% screen width, centered position, and no
 * dismissal on outside taps. It then installs the binding action that wires its buttons.
 */
package com.norbetro.file.module.migrate

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogCreateNewFolderBinding

class CreateFolderDialogConfigurator(
    private val fragment: FileMigrateFragment
) : (CommonBindDialog<DialogCreateNewFolderBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogCreateNewFolderBinding>) {
        dialog.layoutId = R.layout.dialog_create_new_folder
        dialog.setWidthScale(0.8f)
        dialog.setCancelableOutside(false)
        dialog.setGravity(Gravity.CENTER)

        // The dialog itself is passed so the confirm listener can reach its activity.
        val bindingAction = CreateFolderDialogBindingAction(fragment, dialog)
        dialog.action = bindingAction
    }
}
