/*
 * Maps a boolean result to the next step for one file. True opens the gzip dialog at once. False
 * goes through a reward path first, and a choice dialog comes first only when "zip_reward_dialog"
 * is enabled. Every call to showGzipDialog gets the same callback, which closes the caller's
 * dialog and reloads the list.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.member.Vest3MemberFragment

class ZipOrRewardResultHandler(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : Function1<Boolean, Unit> {

    override operator fun invoke(it: Boolean) {
        if (it) {
            fragment.viewModel.showGzipDialog(fragment.requireActivity(), fileBean.absolutePath!!) {
                dialog?.cancel()
                fragment.viewModel.refresh()
            }
        } else {
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
                // showAdDialog reports a type. 1 opens the member page, 2 shows a reward ad and
                // then the gzip dialog. Any other value may load an interstitial, depending on the
                // switch.
                fragment.viewModel.showAdDialog(fragment.requireActivity(), "压缩") { type ->
                    when (type) {
                        1 -> {
                            Vest3MemberFragment.VipHelper.openMemberPage(fragment)
                        }

                        2 -> {
                            fragment.showRewardAd {
                                fragment.viewModel.showGzipDialog(fragment.requireActivity(), fileBean.absolutePath!!) {
                                    dialog?.cancel()
                                    fragment.viewModel.refresh()
                                }
                            }
                        }

                        else -> {
                            // Neither this branch nor type 1 ever reaches the gzip dialog.
                            if (AdConfigHelper.isEnabled("reward_inter")) {
                                fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                            }
                        }
                    }
                }
            } else {
                // With the choice dialog off, the reward ad is shown directly, and the gzip step
                // runs in its callback.
                fragment.showRewardAd {
                    fragment.viewModel.showGzipDialog(fragment.requireActivity(), fileBean.absolutePath!!) {
                        dialog?.cancel()
                        fragment.viewModel.refresh()
                    }
                }
            }
        }
    }
}
