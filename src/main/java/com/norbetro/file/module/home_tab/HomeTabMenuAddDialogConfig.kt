/*
 * Configures the bottom, full-width "new" menu dialog and binds one listener to each of its three
 * options. Every listener receives both the activity and the live Dialog, so it can act on the
 * activity and close the menu itself. Outside-cancel is left at CommonBindDialog's default, unlike
 * the create-folder dialog.
 */
package com.norbetro.file.module.home_tab

import android.app.Dialog
import android.view.Gravity
import com.oblalio.masters.module.recover.DialogCancelOrOpenListener
import com.oblalio.masters.module.recover.ButtonClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogHomeMenuAddBinding
import com.norbetro.file.module.home_page.file.GzipDialogClickListener

/** home_tab 新建的对话框选项 */
class HomeTabMenuAddDialogConfig(
    private val activity: HomeTabActivity
) : (CommonBindDialog<DialogHomeMenuAddBinding>) -> Unit {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogHomeMenuAddBinding>) {
        commonBindDialog.layoutId = R.layout.dialog_home_menu_add
        commonBindDialog.setWidthScale(1.0f)
        commonBindDialog.setGravity(Gravity.BOTTOM)
        // 内部所有dialog点击事件
        commonBindDialog.action = { dialogHomeMenuAddBinding, dialog: Dialog ->

            dialogHomeMenuAddBinding.tvDCIM.setOnClickListener(GzipDialogClickListener(activity, dialog, 2))

            dialogHomeMenuAddBinding.tvSystem.setOnClickListener(DialogCancelOrOpenListener(activity, dialog))


            //  新建文件夹
            dialogHomeMenuAddBinding.tvCreateFolder.setOnClickListener(ButtonClickListener(activity, dialog))

        }
    }
}
