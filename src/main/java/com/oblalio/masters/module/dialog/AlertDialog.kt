package com.oblalio.masters.module.dialog

import android.view.Gravity
import androidx.annotation.DrawableRes
import com.oblalio.masters.databinding.DialogAlertBinding
import com.oblalio.masters.module.base.MYBaseDialogFragment

/**
 * 提示弹出框
 *
 * @param title        标题
 * @param message      内容
 * @param subMessage   隐藏内容
 * @param iconRes      ico
 * @param gravity      内容对齐方式
 * @param leftText     取消内容
 * @param rightText    确定内容
 * @param cancelable   是否取消
 * @param onLeftClick  左点击
 * @param onRightClick 右点击
 */
class AlertDialog(
    val title: String? = null,
    val message: String? = null,
    val subMessage: String? = null,
    @DrawableRes
    val iconRes: Int? = null,
    val gravity: Int = Gravity.CENTER,
    val leftText: String? = "取消",
    val rightText: String? = "确认",
    val cancelable: Boolean = true,
    val onLeftClick: () -> Unit = {},
    val onRightClick: () -> Unit = {}
) : MYBaseDialogFragment<DialogAlertBinding>() {
    // Exposed to the layout through the page binding; it is always false.
    val autoDismiss = false

    override fun initView() {
        // Binding this fragment as lifecycle owner lets the layout read values from page.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
    }

    // One flag drives Back-key, outside-touch and setCancelable behaviour, so with cancelable
    // false the dialog closes only through its buttons.
    override fun isDialogCancelable(): Boolean = cancelable

    override fun isCanceledOnTouchOutside(): Boolean = cancelable
}
