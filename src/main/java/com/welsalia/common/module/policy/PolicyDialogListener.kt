/*
 * Dispatches a click by kind. Kind 0 dismisses a plain Dialog and then runs a required function.
 * Any other kind treats the fields as a SweetDialog.Wrapper and its SweetDialog. It dismisses that
 * dialog only when the wrapper's dismissOnClick is set, and then calls the wrapper's optional
 * onClick.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import com.rainy.dialog.SweetDialog

/**
 * 分发器
 */
class PolicyDialogListener(
    private val kind: Int,                // 类型 0普通对话框 1SweetDialog
    private val dialogOrWrapper: Any?,    // 包装器 0Dialog 1Wrapper
    private val functionOrFragment: Any?, // Fragment or Function
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = dialogOrWrapper as Dialog?
                val func = functionOrFragment as () -> Unit
                dialog?.dismiss()
                func()
            }

            else -> {
                val wrapper = dialogOrWrapper as SweetDialog.Wrapper
                val fragment = functionOrFragment as SweetDialog
                if (wrapper.dismissOnClick) {
                    fragment.dialog?.dismiss()
                }
                wrapper.onClick?.invoke()
            }
        }
    }
}
