/*
 * Success callback for a background file deletion: it deletes the file item, refreshes the
 * fragment's list, cancels both dialogs and shows a success toast. If the delete_inter flag is
 * enabled, it also asks the fragment's interstitial helper to load an ad. The Boolean result it
 * receives is not used.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import kotlinx.coroutines.CoroutineScope
import app.util.ToastHelper

class DeleteCompletionAction(
    private val fileItem: FileBean,
    private val homeFragment: HomePageSelectFragment,
    private val dialogDelete: Dialog?,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) : suspend (CoroutineScope, Boolean) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: Boolean) {
        fileItem.delete()
        homeFragment.viewModel.refresh()
        // Either dialog may be null, and a null one is skipped.
        dialogDelete?.cancel()
        dialog?.cancel()
        if (AdConfigHelper.isEnabled("delete_inter")) {
            homeFragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
        ToastHelper.show(bindDialog, "删除成功")
    }
}
