/*
 * Handles the result of an access check before local media picking, mirroring
 * HomeTabLoadCallbackAction. Here the granted action is activity.pickMediaFile() instead of a
 * storage-permission check. On success it picks media and dismisses the given dialog. On failure,
 * "load_in_dialog" decides between a ZipDialogBinder prompt labelled for local files and an
 * immediate reward ad.
 */
package com.norbetro.file.module.home_tab

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.bindDialog
import com.norbetro.file.module.member.Vest3MemberFragment

/** 加载回调处理 */
class HomeTabLocalLoadCallbackAction(
    private val activity: HomeTabActivity,
    private val dialog: Dialog?,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        // A true status skips every prompt and goes straight to picking media.
        if (status) {
            activity.pickMediaFile()
            dialog?.dismiss()
        } else {
            if (AdConfigHelper.isEnabled("load_in_dialog")) {
                bindDialog(
                    ZipDialogBinder(zipString = "本地") { position ->
                        when (position) {
                            // Membership choice only opens the member page; media picking is not
                            // started from here.
                            1 -> { //press VIP
                                val result =
                                    Vest3MemberFragment.VipHelper.openMemberPage(activity)
                            }

                            2 -> { // show rewardAD
                                // After the reward ad completes, the same two success steps run:
                                // pick media, then dismiss.
                                activity.showRewardAd {
                                    activity.pickMediaFile()
                                    dialog?.dismiss()
                                }
                            }

                            else -> { //press cancel
                                // 先判断app配置是否开关开启
                                if (AdConfigHelper.isEnabled("reward_inter")) {
                                    // Cancel leaves the passed dialog open; an interstitial loads
                                    // only if "reward_inter" is on.
                                    activity.mInterstitialAdHelper.loadAd(
                                        "YOUR_PLACEMENT_ID",
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    },
                ).show(activity)

            } else {
                // show rewardAD
                activity.showRewardAd {
                    activity.pickMediaFile()
                    dialog?.dismiss()
                }
            }
        }
    }
}
