/*
 * Maps a choice code to an action without holding any dialog. Because of that, the code-2 callback
 * only requests storage permission and leaves any menu open.
 */
package com.norbetro.file.module.home_page

import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

class SimpleRewardChoiceHandler(
    private val fragment: HomePageFragment
) : (Int) -> Unit {
    // 选 1 跳会员、选 2 看激励广告后刷新、其他按配置展示广告
    override fun invoke(value: Int) {
        when (value) {
            1 -> {
                // 1 对应 Vest3MemberFragment
                Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            }
            2 -> fragment.runWithInterstitialAd(
                "load_in_reward",
                RefreshAction(fragment)
            )
            else -> {
                // Codes other than 1 and 2, including 0, end up here. With the flag off, nothing
                // happens.
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.adHelper.loadAd("YOUR_AD_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
