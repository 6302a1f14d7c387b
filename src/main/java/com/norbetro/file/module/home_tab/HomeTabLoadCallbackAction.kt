/*
 * Handles the result of an access check before the photo-storage flow. On success it asks the
 * activity to check storage permissions and dismisses the dialog it was given. On failure, the
 * remote switch "load_in_dialog" decides the next step. If the switch is on, a ZipDialogBinder
 * offers membership, a reward ad or cancel. If it is off, a reward ad is shown directly.
 */
package com.norbetro.file.module.home_tab

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.bindDialog
import com.norbetro.file.module.member.Vest3MemberFragment

/** 加载回调处理 */
class HomeTabLoadCallbackAction(
    private val activity: HomeTabActivity,
    private val dialog: Dialog?,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        // status true means access is already granted, so the flow continues without any prompt.
        if (status) {
            activity.checkStoragePermissions()
            dialog?.dismiss()
        } else {
            if (AdConfigHelper.isEnabled("load_in_dialog")) {
                bindDialog(
                    ZipDialogBinder(zipString = "相册") { position ->
                        when (position) {
                            // Opens the member page only; neither branch here continues to the
                            // permission check or dismisses the dialog.
                            1 -> { //press VIP
                                val result =
                                    Vest3MemberFragment.VipHelper.openMemberPage(activity)
                            }

                            // The reward-ad completion lambda repeats the success steps, so
                            // watching the ad counts as being granted access.
                            2 -> { // show rewardAD
                                activity.showRewardAd {
                                    activity.checkStoragePermissions()
                                    dialog?.dismiss()
                                }
                            }

                            else -> { //press cancel
                                // 先判断app配置是否开关开启
                                if (AdConfigHelper.isEnabled("reward_inter")) {
                                    // Cancelling leaves the passed dialog open and only loads an
                                    // interstitial when "reward_inter" is enabled.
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
                    activity.checkStoragePermissions()
                    dialog?.dismiss()
                }
            }
        }
    }
}
