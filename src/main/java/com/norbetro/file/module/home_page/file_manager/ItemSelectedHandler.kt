/*
 * Dispatches a numeric choice code. A code of 1 opens the member page, and 2 shows a reward ad
 * with ReloadAction passed along. Any other value loads an interstitial ad when the reward_inter
 * flag is enabled.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

class ItemSelectedHandler(private val fragment: FileManagerListFragment) : (Number) -> Unit {
    override fun invoke(code: Number) {
        // toInt truncates, so a code of 2.7 takes the 2 branch.
        when (code.toInt()) {
            1 -> {
                Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            }

            2 -> {
                fragment.showRewardAd(ReloadAction(fragment))
            }

            else -> {
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
