/*
 * Acts on the result of a permission check for zipping. With permission it calls toggleVip at
 * once. Without permission, it either runs an interstitial and then toggles, or, when the
 * zip_reward_dialog switch is enabled, lets the user choose in the zip dialog. Choosing 1 opens
 * the member page, and choosing 2 runs the interstitial and then toggles.
 */
package com.norbetro.file.module.home_page

import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

class ZipRewardHandler(private val fragment: HomePageFragment) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            fragment.viewModel.toggleVip()
        } else {
            // When the dialog switch is off, the choice is skipped and the ad path runs directly.
            if (!AdConfigHelper.isEnabled("zip_reward_dialog")) {
                fragment.runWithInterstitialAd("zip_reward") {
                    fragment.viewModel.toggleVip()
                }
                return
            }

            // 显示对话框给用户选择
            fragment.viewModel.showZipDialog(
                fragment.requireActivity(),
                "压缩"
            ) { action ->
                when (action) {
                    1 -> {
                        // Opening the member page does not toggle the flag here.
                        Vest3MemberFragment.openMemberPage(fragment)
                    }

                    2 -> {
                        fragment.runWithInterstitialAd("zip_reward") {
                            fragment.viewModel.toggleVip()
                        }
                    }

                    else -> {
                        if (AdConfigHelper.isEnabled("reward_inter")) {
                            fragment.adHelper.loadAd("YOUR_PLACEMENT_ID", null, null)
                        }
                    }
                }
            }
        }
    }
}
