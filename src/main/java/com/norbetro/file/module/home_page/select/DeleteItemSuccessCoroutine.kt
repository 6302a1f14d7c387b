/*
 * Deletes the item, then refreshes the fragment's list so it drops the removed entry. After that
 * it closes the delete dialog and the outer dialog, each only if non-null. Finally it toasts
 * "delete succeeded" through the bind dialog.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import app.util.ToastHelper
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

internal suspend fun deleteItemSuccessCoroutine(
    item: FileBean,
    fragment: HomePageSelectFragment,
    dialogDelete: Dialog?,
    dialog: Dialog?,
    bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) {
    // This deletion must come before the refresh, or the reloaded list would still show the item.
    item.delete()
    fragment.viewModel.refresh()
    dialogDelete?.cancel()
    dialog?.cancel()
    // Interstitial ad after deletion, only when switched on in the remote config
    if (AdConfigHelper.isEnabled("delete_inter")) {
        fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
    }
    ToastHelper.show(bindDialog, "删除成功")
}
