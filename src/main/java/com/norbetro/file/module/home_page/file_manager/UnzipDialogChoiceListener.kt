/*
 * Handles the choice the unzip dialog reports: 1 opens the member page, 2 shows a reward ad with
 * an UnzipFileAction as its callback, and any other value closes the dialog and may load an
 * interstitial ad.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.module.member.Vest3MemberFragment

/** 解压弹窗选项 choice 回调 */
class UnzipDialogChoiceListener(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // The value must be a Number, or the cast throws a ClassCastException; toInt drops any
        // fraction, so 2.7 selects 2.
        when ((value as Number).toInt()) {
            1 -> Vest3MemberFragment.VipHelper.openMemberPage(fragment)
            2 -> fragment.showRewardAd(UnzipFileAction(bindDialog, fileBean, fragment))
            else -> {
                bindDialog.dialog?.cancel()
                // The interstitial loads only when the "reward_inter" flag is enabled, but the
                // dialog is closed either way.
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdHelper.loadAd("YOUR_AD_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
