/*
 * Maps a numeric result to the next step. A result of 1 opens the member page, and 2 shows a
 * reward ad with ReloadFileListAction as its callback. Any other value loads an interstitial if
 * the reward_inter switch is on.
 */
package com.norbetro.file.module.home_page.file

import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.member.Vest3MemberFragment

class MemberResultHandler (private val fragment: FileListFragment): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null or non-numeric result throws on the cast.
        when((result as Number).toInt()){
            1->{
                Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            }
            2->{
                fragment.showRewardAd(ReloadFileListAction(fragment))
            }
            else->{
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
