/*
 * Maps the integer chosen in the extract dialog that ZipActionResultHandler opens to an action.
 * The choices are opening the member page, showing a reward ad followed by DeleteItemAction, or
 * possibly loading an interstitial ad.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.member.Vest3MemberFragment

class OptionSelectHandler(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (Int) -> Unit{
    override fun invoke(value: Int) {
        when (value) {
            1 -> Vest3MemberFragment.openMemberPage(fragment)
            2 -> {
                fragment.showRewardAd(
                    DeleteItemAction(
                        dialog,
                        fileBean,
                        fragment
                    )
                )
            }
            else -> {
                // Every value other than 1 and 2, including 0 and negatives, lands here. Nothing
                // happens unless the reward_inter flag is enabled.
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdHelper.loadAd(
                        "YOUR_INTERSTITIAL_AD_ID",
                        null,
                        null
                    )
                }
            }
        }
    }
}
