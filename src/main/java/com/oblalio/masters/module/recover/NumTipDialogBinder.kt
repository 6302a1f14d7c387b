/*
 * Wires the close, VIP and watch-ad buttons of a number-tip dialog to listeners that share the
 * same dialog and callback.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import com.oblalio.masters.databinding.DialogNumTipBinding

class NumTipDialogBinder(private val action: (Int) -> Unit) : (DialogNumTipBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogNumTipBinding, dialog: Dialog) {
        binding.ivClose.setOnClickListener(DialogCancelOrOpenListener(dialog, action))
        binding.btnGotoVip.setOnClickListener(ButtonClickListener(dialog, action))
        // Mode 0 makes ActionClickListener pass 2, while ButtonClickListener's callback
        // constructor passes 1.
        binding.btnWatchAd.setOnClickListener(ActionClickListener(dialog, action, 0))
    }
}
