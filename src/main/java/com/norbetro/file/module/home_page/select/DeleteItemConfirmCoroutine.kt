/*
 * Finishes a confirmed delete. It removes the file, reloads the list, closes both dialogs, may
 * show an ad, and toasts "delete succeeded".
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import app.util.ToastHelper
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

internal suspend fun deleteItemConfirmCoroutine(
    item: FileBean,
    fragment: HomePageSelectFragment,
    dialogDelete: Dialog?,
    dialog: Dialog?,
    bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) {
    // Deletes before refreshing so the reloaded list no longer shows the item.
    item.delete()
    fragment.viewModel.refresh()
    // Both dialogs are nullable, and a null one is skipped rather than failing.
    dialogDelete?.cancel()
    dialog?.cancel()
    // Interstitial ad after deletion, only when switched on in the remote config
    if (AdConfigHelper.isEnabled("delete_inter")) {
        fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
    }
    // The toast is hosted by the bind dialog wrapper, not the fragment.
    ToastHelper.show(bindDialog, "删除成功")
}
