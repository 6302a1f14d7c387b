/*
 * Decides how the compress request proceeds. With the permission flag, the selected items are
 * copied to a new folder at once. Otherwise a choice dialog or a rewarded ad comes first,
 * depending on a remote ad flag.
 */
package com.norbetro.file.module.home_page.select

import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

class ZipCompressAction(
    private val fragment: HomePageSelectFragment
) : (Boolean) -> Unit {
    override fun invoke(hasVipPermission: Boolean) {
        if (hasVipPermission) {
            fragment.copySelectedToNewFolder()
        } else if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
            // Choice 1 opens the member page and 2 runs the copy after a rewarded ad. Any other
            // value copies nothing and may only show an interstitial if that flag is on.
            fragment.viewModel.showExtractDialog(
                fragment.requireActivity(),
                "压缩"
            ) { selectedItem ->
                when (selectedItem) {
                    1 -> Vest3MemberFragment.VipHelper.openMemberPage(
                        fragment
                    )

                    2 -> fragment.showRewardAd {
                        fragment.copySelectedToNewFolder()
                    }

                    else -> {
                        if (AdConfigHelper.isEnabled("reward_inter")) {
                            fragment.interstitialAdHelper.loadAd(
                                "PLACEMENT_ID",
                                null,
                                null
                            )
                        }
                    }
                }
            }
        } else {
            fragment.showRewardAd {
                fragment.copySelectedToNewFolder()
            }
        }
    }
}
