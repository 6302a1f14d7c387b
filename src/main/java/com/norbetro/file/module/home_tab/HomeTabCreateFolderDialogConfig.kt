/*
 * Sets up the bottom-anchored, full-width dialog for creating a folder and wires its buttons. It
 * is applied to a CommonBindDialog as a configuration lambda. The clear button gets a
 * ShortcutClickListener over the binding. The cancel button closes the dialog. The confirm button
 * passes the dialog wrapper, binding, activity and live Dialog to FolderDialogClickListener.
 */
package com.norbetro.file.module.home_tab

import android.app.Dialog
import android.view.Gravity
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import com.norbetro.file.module.home_page.file.FolderDialogClickListener

class HomeTabCreateFolderDialogConfig(
    private val activity: HomeTabActivity
) : (CommonBindDialog<DialogCreateNewFolderBinding>) -> Unit {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogCreateNewFolderBinding>) {
        commonBindDialog.layoutId = R.layout.dialog_create_new_folder
        commonBindDialog.setWidthScale(1.0f)
        // Outside taps cannot dismiss it, so the dialog closes only through the buttons' handlers.
        commonBindDialog.setCancelableOutside(false)
        commonBindDialog.setGravity(Gravity.BOTTOM)
        // 内部所有dialog点击事件
        commonBindDialog.action =
            { dialogBinding, dialog: Dialog ->

                dialogBinding.ivClear.setOnClickListener(ShortcutClickListener(dialogBinding, 2))

                dialogBinding.tvCancel.setOnClickListener {
                    // Only dismisses; nothing is reported back to the activity.
                    dialog.dismiss()
                }

                dialogBinding.tvConfirm.setOnClickListener(
                    FolderDialogClickListener(
                        commonBindDialog,
                        dialogBinding,
                        activity,
                        dialog,
                        1
                    )
                )
            }

    }
}
