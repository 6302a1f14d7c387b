/*
 * Handles the choice code from the album-type dialog. Code 1 opens the member page. Code 2 calls
 * runWithInterstitialAd with a callback that requests storage permission and dismisses the menu.
 * Any other code loads an ad, but only when reward_inter is enabled.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

class RewardDialogChoiceHandler(
    private val fragment: HomePageFragment,
    private val dialog: Dialog?,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (value) {
            1 -> {
                // 1 对应 Vest3MemberFragment
                Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            }

            2 -> fragment.runWithInterstitialAd(
                "load_in_reward",
                DismissAfterRefreshAction(fragment, dialog)
            )

            else -> {
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.adHelper.loadAd("YOUR_AD_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
