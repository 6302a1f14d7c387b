package com.oblalio.masters.module.recover

import android.app.Dialog
import androidx.navigation.ui.OooO_2
import com.welsalia.common.module.mine.shortcut.DialogClickListener
import com.oblalio.masters.databinding.DialogNumTipBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Wires the three buttons of the count-tip dialog; dialog may be null, and each listener tolerates
 * that.
 */
class NumTipDialogBinder2(
    private val bindDialog: CommonBindDialog<DialogNumTipBinding>,
    private val fragment: RecoverFragment,
) : (DialogNumTipBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogNumTipBinding, dialog: Dialog?) {
        binding.btnGotoVip.setOnClickListener(
            OooO_2(2, dialog, bindDialog));
        // Watching an ad routes through kind 0, which closes the dialog and shows the fragment's
        // reward ad.
        binding.btnWatchAd.setOnClickListener(
            RecoverDialogClickListener(
                0,
                dialog,
                fragment,
            ));
        binding.ivClose.setOnClickListener(
            DialogClickListener(dialog, 1));
    }
}
