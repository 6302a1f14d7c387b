/*
 * Handles the Boolean result of the album entry's check. True requests storage permission and
 * closes the menu. False goes down one of two paths, chosen by the load_in_dialog flag.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper

class LoadChoiceHandler(
    private val fragment: HomePageFragment,
    private val dialog: Dialog?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.requestStoragePermission()
            dialog?.dismiss()
        } else {
            // If the flag is on, the choice from the "相册" dialog goes to
            // RewardDialogChoiceHandler. Otherwise runWithInterstitialAd gets a callback that
            // requests permission and dismisses the menu.
            if (AdConfigHelper.isEnabled("load_in_dialog")) {
                fragment.viewModel.showZipDialog(
                    fragment.requireActivity(),
                    "相册",
                    RewardDialogChoiceHandler(fragment, dialog)
                )
            } else {
                fragment.runWithInterstitialAd(
                    "load_in_reward",
                    RefreshAndDismissAction(fragment, dialog)
                )
            }
        }
    }
}
