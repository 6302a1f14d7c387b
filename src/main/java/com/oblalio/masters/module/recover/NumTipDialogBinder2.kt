/*
 * Wires the count-tip dialog's three controls. The VIP button wraps a reward-ad lambda with an
 * empty callback, the watch-ad button uses RecoverDialogClickListener kind 0 to dismiss and show
 * an ad, and the close icon dismisses.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import com.norbetro.file.module.home_page.file.DialogDismissClickListener
import com.oblalio.masters.databinding.DialogNumTipBinding
import com.rainy.dialog.CommonBindDialog

class NumTipDialogBinder2(
    private val bindDialog: CommonBindDialog<DialogNumTipBinding>,
    private val fragment: RecoverFragment,
) : (DialogNumTipBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogNumTipBinding, dialog: Dialog?) {
        binding.btnGotoVip.setOnClickListener(
            ButtonClickListener(dialog, RewardAdLambda(fragment) {}));
        binding.btnWatchAd.setOnClickListener(
            RecoverDialogClickListener(
                0,
                dialog,
                fragment,
            ));
        binding.ivClose.setOnClickListener(
            DialogDismissClickListener(dialog, 1));
    }
}
