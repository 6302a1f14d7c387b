/*
 * Maps the choice from the file options dialog to a member page, a rewarded ad or dismissal, with
 * a conditional interstitial load.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.member.Vest3MemberFragment

// 1 opens the member page, 2 shows a reward ad before the file action, anything else closes the dialog
internal class FileOptionSelectAction(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        when (position) {
            1 -> {
                Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            }
            2 -> {
                // The lambda captures the dialog, item and fragment, so the rewarded ad can
                // continue into the file dialog afterwards.
                val alphaProperty = ShowFileDialogLambda(dialog, item, fragment)
                fragment.showRewardAd(alphaProperty)
            }
            else -> {
                dialog?.cancel()
                // The interstitial is loaded only when the "reward_inter" flag is enabled, after
                // the dialog is already closed.
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdHelper.loadAd("YOUR_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
