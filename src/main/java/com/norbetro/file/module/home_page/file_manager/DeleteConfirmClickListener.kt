/*
 * Handles the confirm tap of the delete dialog. Each listed file that exists is deleted in its own
 * launch on the fragment's view model, with a success or failure toast for each file. Afterwards
 * the dialog is dismissed, the view model is refreshed and an interstitial ad may be loaded.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import java.io.File

class DeleteConfirmClickListener(
    private val items: List<FileBean>,
    private val dialog: Dialog?,
    private val fragment: FileManagerListFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Paths that no longer exist are skipped without any toast.
        for (item in items) {
            val file = File(item.absolutePath)
            if (file.exists()) {
                fragment.viewModel.launch {
                    // check throws if the file still exists after the call, so a false result from
                    // delete reaches onError and the failure toast.
                    deleteFile(file).also { check(!file.exists()) }
                }.onSuccess {
                    DeleteSuccessToast(it)
                }.onError {
                    DeleteFailedToast(it)
                }
            }
        }
        dialog?.dismiss()
        fragment.viewModel.refresh()

        // The ad loads only when the delete_inter flag is enabled.
        if (AdConfigHelper.isEnabled("delete_inter")) {

            fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }
}
