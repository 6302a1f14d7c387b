/*
 * Configuration block for a delete-layout bind dialog: it sets the layout, bottom gravity and a
 * width scale of 1.0, then installs DeleteDialogBinder as the action that wires the dialog's
 * buttons.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.Gravity

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

/**
 * 配置底部弹出的删除确认弹窗
 */
class FileActionDialogBinder(
    private val dialog: Dialog?,
    private val bean: FileBean,
    private val fragment: HomePageSelectFragment
) : Function1<CommonBindDialog<DialogDeleteLayoutBinding>, Unit> {

    override fun invoke(bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>) {
        bindDialog.layoutId = 2131493048
        bindDialog.setGravity(Gravity.BOTTOM)
        bindDialog.setWidthScale(1.0f)
        // The outer dialog and this bindDialog are passed on together, so the confirm listener can
        // reach both of them.
        bindDialog.action = DeleteDialogBinder(
            dialog, bindDialog, bean, fragment,
        )
    }

}
