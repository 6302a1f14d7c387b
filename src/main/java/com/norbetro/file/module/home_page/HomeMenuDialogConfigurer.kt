/*
 * Sets up the home menu dialog with its layout, dim amount, bottom gravity and the binder that
 * wires up its entries.
 */
package com.norbetro.file.module.home_page

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogHomeMenuAddBinding
import com.norbetro.file.R

class HomeMenuDialogConfigurer(
    private val fragment: HomePageFragment
) : (CommonBindDialog<DialogHomeMenuAddBinding>) -> Unit {

    // 首页“添加”菜单：底部弹出
    override fun invoke(commonBindDialog: CommonBindDialog<DialogHomeMenuAddBinding>) {
        commonBindDialog.layoutId = R.layout.dialog_home_menu_add
        commonBindDialog.setDimAmount(1f)
        commonBindDialog.setGravity(Gravity.BOTTOM)
        // The binder gets the fragment so that its handlers can reach the view model, the
        // launchers and the dialogs that follow.
        commonBindDialog.action = HomeMenuAddBinder(fragment)
    }
}
