/*
 * Decides what follows a permission result for the chosen file. If granted, the file is unzipped
 * and the list refreshed afterwards. If denied, the "zip_reward_dialog" flag picks between an
 * extract dialog and a reward ad that leads to MoveItemAction.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean

internal class ItemPermissionCallback(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // When unzipping finishes, RefreshAndDismissAction reloads the list and then closes
            // the nullable outer dialog.
            fragment.viewModel.unzipFile(
                fragment.requireActivity(),
                item,
                RefreshAndDismissAction(dialog, fragment)
            )
        } else if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
            // The option picked in this dialog is passed as an Int to OptionSelectHandler2.
            fragment.viewModel.showExtractDialog(
                fragment.requireActivity(),
                "解压",
                OptionSelectHandler2(dialog, item, fragment)
            )
        } else {
            fragment.showRewardAd(MoveItemAction(dialog, item, fragment))
        }
    }
}
