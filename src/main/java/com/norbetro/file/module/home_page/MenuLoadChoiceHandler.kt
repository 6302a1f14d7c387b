/*
 * Handles the Boolean result of the system entry's check. True starts the media pick and closes
 * the menu. False is routed by the load_in_dialog flag.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper

class MenuLoadChoiceHandler(
    private val fragment: HomePageFragment,
    private val dialog: Dialog?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.pickMediaFile()
            dialog?.dismiss()
        } else {
            // If the flag is on, the choice from the "本地" dialog goes to LocalDialogChoiceHandler.
            // Otherwise the interstitial callback picks a media file and dismisses the menu.
            if (AdConfigHelper.isEnabled("load_in_dialog")) {
                fragment.viewModel.showZipDialog(
                    fragment.requireActivity(),
                    "本地",
                    LocalDialogChoiceHandler(fragment, dialog)
                )
            } else {
                fragment.runWithInterstitialAd(
                    "load_in_reward",
                    ReloadAndDismissAction(fragment, dialog)
                )
            }
        }
    }
}
