/*
 * One click listener shared by several dialogs, where kind decides how primary and secondary are
 * cast; a mismatched pairing throws ClassCastException only when clicked.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View
import com.welsalia.topon.module.reward.RewardAdHelper
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel

class RecoverDialogClickListener(private val kind: Int, private val primary: Any?, private val secondary: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 takes a nullable Dialog and the RecoverFragment, and dismisses the dialog
                // before showing its reward ad.
                val dialog = primary as Dialog?
                val fragment = secondary as RecoverFragment
                dialog?.dismiss()
                (fragment.rewardAdLazy.value as RewardAdHelper)
                    .show("YOUR_REWARD_PLACEMENT_ID", null);
            }
            1 -> {
                // Kind 1 cancels rather than dismisses, so cancel listeners fire, then runs the
                // callback with 0.
                val dialog = primary as Dialog?
                val action = secondary as (Int) -> Unit
                dialog?.cancel()
                action(0)
            }
            2 -> {
                // Kind 2 and every other kind both set sort type 1 and reveal isHasPsd; kind 2
                // binds the value read back, the others bind 1.
                val model = primary as FileListViewModel
                val binding = secondary as DialogGzipTypeLayoutBinding
                model.sortType.value = 1
                binding.viewModel = model.sortType.value
                binding.isHasPsd.visibility = View.VISIBLE
            }
            else -> {
                val model = primary as FileManagerListViewModel
                val binding = secondary as DialogGzipTypeLayoutBinding
                model.sortType.value = 1
                binding.viewModel = 1
                binding.isHasPsd.visibility = View.VISIBLE
            }
        }
    }
}
