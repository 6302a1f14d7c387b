/*
 * Dispatches a click on kind. Kind 0 sends a back press to the uninstall activity, and kind 1
 * dismisses a dialog and cancels the pending Alipay payment. Any other kind clears a folder-name
 * input.
 */
package com.welsalia.common.module.mine.shortcut

import android.app.Dialog
import android.view.View
import com.welsalia.huifualipay.AliPayPlugin
import com.norbetro.file.databinding.DialogCreateNewFolderBinding

class ShortcutClickListener(
    private val host: Any?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = host as AhzyShortcutUninstallActivity
                activity.onBackPressed()
            }

            1 -> {
                val dialog = host as Dialog?
                dialog?.dismiss()
                // The pending payment is cleared before the callback reports the cancellation. The
                // callback is then nulled, so a second click does not report it again.
                AliPayPlugin.pendingPayment = null
                AliPayPlugin.payResultCallback?.invoke(false, "用户取消支付", "3")
                AliPayPlugin.payResultCallback = null
            }

            else -> {
                val binding = host as DialogCreateNewFolderBinding
                // The text is reset only when there is something to clear.
                if (binding.editText.text.toString().isNotEmpty()) {
                    binding.editText.setText("")
                }
            }
        }
    }
}
