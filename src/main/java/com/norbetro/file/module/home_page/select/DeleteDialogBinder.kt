/*
 * Binds the delete dialog's two buttons: close goes to the file-package ClickDispatcher, and
 * confirm goes to a DialogActionClickListener that holds the item, the fragment and both dialogs.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.module.home_page.file.ClickDispatcher
import com.norbetro.file.module.home_page.file_manager.DialogActionClickListener

class DeleteDialogBinder(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>, private val item: FileBean, private val fragment: HomePageSelectFragment
) : Function2<DialogDeleteLayoutBinding, Dialog, Unit> {
    override fun invoke(view: DialogDeleteLayoutBinding, dialog: Dialog) {

        view.dialogClose.setOnClickListener(ClickDispatcher(dialog, 4))

        // Here dialog is the one being bound, while this.dialog is the outer dialog from the
        // constructor; the listener receives both.
        view.dialogNotarize.setOnClickListener(DialogActionClickListener(item, fragment, dialog, this.dialog, bindDialog))
    }

}
