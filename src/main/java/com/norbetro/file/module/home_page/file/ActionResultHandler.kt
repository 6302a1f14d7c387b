/*
 * Routes an integer choice to the member page, to a rewarded ad carrying a FileRemoveAction, or to
 * an interstitial load.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.member.Vest3MemberFragment

class ActionResultHandler(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        if (p1 == 1) {
            Vest3MemberFragment.VipHelper.openMemberPage(fragment)

        } else if (p1 == 2) {

            fragment.showRewardAd(FileRemoveAction(dialog, item, fragment))

        } else {
            // Every value other than 1 and 2, negatives included, reaches this branch, and nothing
            // loads while the flag is off.
            if (AdConfigHelper.isEnabled("reward_inter")) {
                fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
            }
        }
    }
}
