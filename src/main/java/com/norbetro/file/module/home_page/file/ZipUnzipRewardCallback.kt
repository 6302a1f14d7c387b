/*
 * Handles the reward ad result for unzipping. When rewarded, the view model unzips the item from
 * the fragment's activity, with DismissDialogAction3 for the outer dialog passed as its callback.
 * Otherwise a flag picks the fallback.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean

class ZipUnzipRewardCallback(
    private val outerDialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment
) : (Boolean) -> Unit {
    override fun invoke(isRewarded: Boolean) {
        if (isRewarded) {
            fragment.viewModel.unzipFile(
                fragment.requireActivity(),
                item,
                DismissDialogAction3(outerDialog, fragment)
            )
        } else {
            // With zip_reward_dialog on, the extract dialog opens under the unzip label with
            // FileOptionSelectAction as its handler. With it off, another reward ad is shown with
            // FileShareAction as its callback.
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
                fragment.viewModel.showExtractDialog(
                    fragment.requireActivity(),
                    "解压",
                    FileOptionSelectAction(outerDialog, item, fragment)
                )
            } else {
                fragment.showRewardAd(
                    FileShareAction(outerDialog, item, fragment)
                )
            }
        }
    }
}
