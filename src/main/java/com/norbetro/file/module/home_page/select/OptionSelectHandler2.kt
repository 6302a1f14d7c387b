/*
 * Acts on the option picked in the extract dialog. Value 1 opens the member page. Value 2 shows a
 * reward ad, then unzips through ItemOperationRunner. Any other value, such as 0 or 3, closes the
 * dialog and may show an interstitial ad.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.member.Vest3MemberFragment

internal class OptionSelectHandler2(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (value) {
            1 -> Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            2 -> fragment.showRewardAd(ItemOperationRunner(dialog, item, fragment))
            else -> {
                if (dialog != null) {
                    dialog.cancel()
                }
                // This ad is gated by its own "reward_inter" flag, separate from the delete flag.
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
