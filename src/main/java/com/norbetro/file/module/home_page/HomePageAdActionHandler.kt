/*
 * Maps an integer action to a home-page follow-up. Action 1 opens the member page. Action 2 hands
 * HomePageReloadAction, which opens the media picker, to runWithInterstitialAd under the
 * load_in_reward key. Any other value loads an ad only when the reward_inter setting is enabled,
 * and does nothing otherwise.
 */
package com.norbetro.file.module.home_page

import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

internal class HomePageAdActionHandler(private val fragment: HomePageFragment) : (Int) -> Unit {
    override fun invoke(action: Int) {
        when (action) {
            1 ->
                        Vest3MemberFragment.openMemberPage(fragment)

            2 ->
                        fragment.runWithInterstitialAd("load_in_reward", HomePageReloadAction(fragment))


                        else -> {
                            // 默认：如果开启展示插屏，则展示
                            if (AdConfigHelper.isEnabled("reward_inter")) {
                                fragment.adHelper.loadAd(
                                    "YOUR_PLACEMENT_ID",
                                    null,
                                    null
                                )
                            }
                        }
        }
    }

}
