/*
 * Sets up a CommonBindDialog when invoked: it gets a fixed 158dp width converted with the
 * fragment's context, mode 2, a 12 radius, a half-dimmed background and the Alipay signing layout.
 * Neither an outside touch nor the back key cancels it. The dialog's action and its close handler
 * are both built from the same fragment.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import util.Dimensions

/**
 * 配置支付宝签约提示对话框
 */
class VipBindDialogInitializer(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : (CommonBindDialog<*>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.width = Dimensions.dpToPx(158, fragment.requireContext())
        dialog.mode = 2
        dialog.radius = 12f
        dialog.setDimAmount(0.5f)
        dialog.layoutId = R.layout.ahzy_dialog_alipay_signing
        dialog.setCancelableOutside(false)
        dialog.setCancelableBack(false)

        dialog.action = FileMigrateViewModelDefinition(fragment, dialog)
        dialog.onClose(FileManagerListViewModelDefinition(fragment))
    }
}
