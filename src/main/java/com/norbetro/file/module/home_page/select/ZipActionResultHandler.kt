/*
 * Routes a boolean result. True goes straight to the confirm dialog with CancelDialogAndReloadB.
 * False detours through either the extract dialog or a reward ad, and both false paths can still
 * reach showConfirmDialog via DeleteItemAction or ItemActionWithCancel.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean

class ZipActionResultHandler(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (Boolean) -> Unit{
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.viewModel.showConfirmDialog(
                fragment.requireActivity(),
                fileBean,
                CancelDialogAndReloadB(dialog, fragment)
            )
        } else {
            // The zip_reward_dialog flag chooses between letting the user pick through
            // OptionSelectHandler and going straight to a reward ad.
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
                fragment.viewModel.showExtractDialog(
                    fragment.requireActivity(), "压缩", OptionSelectHandler(
                        dialog,
                        fileBean,
                        fragment
                    )
                )
            } else {
                fragment.showRewardAd(
                    ItemActionWithCancel(
                        dialog,
                        fileBean,
                        fragment,
                    )
                )
            }
        }
    }
}
