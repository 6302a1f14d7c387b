/*
 * Sets up the ad dialog's views. It picks the background from the dialog's type string. It then
 * gives the close, confirm and reward views their own click handlers, and each handler shares the
 * same dialog and action callback.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import com.oblalio.masters.module.recover.DialogClickHandler
import com.oblalio.masters.module.recover.RecoverDialogClickListener
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogNewAdLayoutBinding

class AdDialogBinder(
    private val zipString: String,
    private val action: (Int) -> Unit
) : (DialogNewAdLayoutBinding, Dialog) -> Unit {

    override fun invoke(
        binding: DialogNewAdLayoutBinding,
        dialog: Dialog,
    ) {
        // 按类型切换背景，并绑定各按钮点击
        if (zipString == "相册") {
            binding.background.setBackgroundResource(R.drawable.ad_bg2)
        } else {
            // Only an exact match on "相册" takes the first background, so every other value lands
            // here.
            binding.background.setBackgroundResource(R.drawable.ad_bg3)
        }

        // The close and confirm listeners are built with codes 1 and 0, and both also receive the
        // dialog and action.
        binding.dialogClose.setOnClickListener(RecoverDialogClickListener(1,dialog,action))
        binding.dialogNotarize.setOnClickListener(GzipTypeClickListener(0,dialog,action))
        binding.tvReward.setOnClickListener(DialogClickHandler(dialog,action))
    }
}
