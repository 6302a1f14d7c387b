/*
 * Binds the ad dialog layout: it picks one of two backgrounds by comparing zipString to a fixed
 * label, then wires three views to the dialog and the int action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.norbetro.file.databinding.DialogNewAdLayoutBinding

class AdDialogBinder(private val zipString: String,private val action: (type: Int) -> Unit ) : (DialogNewAdLayoutBinding,Dialog?) -> Unit{
    override fun invoke(binding: DialogNewAdLayoutBinding, dialog: Dialog?) {
        if (zipString == "解压") {
            binding.background.setBackgroundResource(2131165696)
        } else {
            binding.background.setBackgroundResource(2131165694)
        }
        // Close reports 0 to the action; notarize and reward both report 2, each after cancelling
        // the dialog.
        binding.dialogClose.setOnClickListener(DialogClickListener2(dialog,action,0))
        binding.dialogNotarize.setOnClickListener(DialogClickListener2(dialog,action,1))
        binding.tvReward.setOnClickListener(DismissWithActionListener(dialog,action))
    }
}
