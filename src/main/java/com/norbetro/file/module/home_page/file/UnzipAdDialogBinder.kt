/*
 * Fills the ad dialog shown around zipping or unzipping: it chooses a background from the
 * operation label, then wires the close, confirm and reward buttons to the same callback, each
 * also given the dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.oblalio.masters.module.recover.ActionClickListener
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogNewAdLayoutBinding

class UnzipAdDialogBinder(
    private val zipString: String,
    private val action: (Int) -> Unit
) : (DialogNewAdLayoutBinding, Dialog) -> Unit {

    /**
     * Confirm uses mode 0, so tapping it cancels the dialog and calls action(1).
     */
    override fun invoke(binding: DialogNewAdLayoutBinding, dialog: Dialog) {
        // 背景
        if (zipString == "解压") {
            binding.background.setBackgroundResource(R.drawable.shape_unzip_bg)
        } else {
            binding.background.setBackgroundResource(R.drawable.shape_zip_bg)
        }
        // 关闭
        binding.dialogClose.setOnClickListener(
            ActionClickListener(
                dialog,
                action,
                1
            )
        )
        // 确认
        binding.dialogNotarize.setOnClickListener(
            DialogActionClickListener(
                dialog = dialog,
                action = action,
                mode = 0
            )
        )
        // 奖励
        binding.tvReward.setOnClickListener(
            DialogButtonListener(
                0, dialog, action
            )
        )
    }
}
