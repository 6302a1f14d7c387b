/*
 * Prepares an ad dialog's binding when invoked with it and its dialog. It first picks one of two
 * background drawables based on the string it was given. It then attaches a click listener to each
 * of close, confirm and reward, and all three share the same dialog and action callback.
 */
package com.norbetro.file.module.home_tab

import android.app.Dialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogNewAdLayoutBinding
import com.norbetro.file.module.home_page.file.DialogActionClickListener
import com.norbetro.file.module.home_page.file.DialogButtonListener

class AdDialogInitializer(
    private val zipString: String,
    private val action: (Int) -> Unit
) : (DialogNewAdLayoutBinding, Dialog?) -> Unit {
    override fun invoke(dialogAdLayoutBinding: DialogNewAdLayoutBinding, dialog: Dialog?) {
        // Only an exact match with this literal picks the alternate background; any other value,
        // including an empty string, gets the default one.
        if (zipString == "相册")
            dialogAdLayoutBinding.background.setBackgroundResource(R.drawable.icon_di_ad_ul)
        else
            dialogAdLayoutBinding.background.setBackgroundResource(R.drawable.icon_di_ad)

        // Close, confirm and reward each get their own listener, all sharing the same dialog and
        // callback.
        dialogAdLayoutBinding.dialogClose.setOnClickListener(
            DialogActionClickListener(
                dialog,
                action,
                1
            )
        )
        dialogAdLayoutBinding.dialogNotarize.setOnClickListener(
            DialogButtonListener(
                1,
                dialog,
                action
            )
        )
        // Reward differs from confirm only by the first argument, 0 instead of 1.
        dialogAdLayoutBinding.tvReward.setOnClickListener(
            DialogButtonListener(
                0,
                dialog,
                action
            )
        )
    }
}
