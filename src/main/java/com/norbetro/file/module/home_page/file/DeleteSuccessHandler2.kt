/*
 * Finishes a successful delete by calling delete on the item's stored record and refreshing the
 * list. It then closes both dialogs, optionally loads an interstitial ad and toasts success.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

fun deleteSuccessHandler2(
    item: FileBean,
    fragment: FileListFragment,
    deleteDialog: Dialog?,
    dialog: Dialog?,
    bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) {
    item.delete()
    fragment.viewModel.refresh()
    deleteDialog?.cancel()
    dialog?.cancel()
    // Loading is gated on the delete_inter switch, so with it off this path only refreshes, closes
    // and toasts.
    if (AdConfigHelper.isEnabled("delete_inter")) fragment.interstitialAdHelper.loadAd(
        "YOUR_INTERSTITIAL_PLACEMENT_ID", null, null
    )
    ToastHelper.show(bindDialog, "删除成功")
}
