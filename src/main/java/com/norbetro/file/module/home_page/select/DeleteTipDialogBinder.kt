/*
 * Wires the delete-tip dialog: cancel dismisses the shown dialog through ClickDispatcher type 0,
 * and confirm hands that dialog, the bind dialog, the item and the fragment to
 * ConfirmDeleteClickListener.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogFileDelTipBinding

class DeleteTipDialogBinder(
    private val bindDialog: CommonBindDialog<*>, private val item: FileBean, private val fragment: HomePageSelectFragment
) : Function2<DialogFileDelTipBinding, Dialog, Unit> {

    override fun invoke(view: DialogFileDelTipBinding, dialog: Dialog) {
        view.tvCancel.setOnClickListener(ClickDispatcher(dialog,0))

        view.tvConfirm.setOnClickListener(ConfirmDeleteClickListener(dialog, bindDialog, item, fragment))
    }
}
