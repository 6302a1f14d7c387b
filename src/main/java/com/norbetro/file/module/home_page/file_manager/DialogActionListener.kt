/*
 * Handles dialog button clicks, and actionType picks the branch; each branch casts the loosely
 * typed constructor arguments to what it needs. Action 0 confirms an unzip: it hands
 * UnzipConfirmAction2 to the view model's checkLoginAndVip along with the fragment's login and VIP
 * observers. Any other action deletes each selected file that has a LitePal row with its
 * timestamp, launching the deletion through the view model. It then dismisses the selection
 * dialog, refreshes, finishes the host activity and may load an interstitial ad. Callers must pass
 * the types each branch casts to, or the click throws ClassCastException.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.coroutine.CoroutineLauncher
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.module.home_page.select.DeleteFileFailureLambda
import com.norbetro.file.module.home_page.select.DeleteFileSuccessLambda
import com.norbetro.file.module.home_page.select.DeleteRecursivelyLambda
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import java.io.File
import org.litepal.LitePal

/**
 * The meaning of target, extra and host depends on actionType. For 0 they are the list fragment,
 * the FileBean and the bind dialog. Otherwise they are the selected FileBeans, an optional Dialog
 * and the HomePageSelectFragment.
 */
class DialogActionListener(
    val target: Any?,
    val extra: Any?,
    val host: Fragment?,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            // confirm button of a file item dialog
            0 -> {
                val fragment = target as FileManagerListFragment
                val info = extra as FileBean
                @Suppress("UNCHECKED_CAST")
                val dialog = host as CommonBindDialog<DialogUnzipLayoutBinding>
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                val loginObserver = fragment.loginResultObserver
                val vipObserver = fragment.vipResultObserver
                val action = UnzipConfirmAction2(dialog, info, fragment)
                // The unzip action is not run directly here; whether and when it runs is left to
                // checkLoginAndVip.
                viewModel.checkLoginAndVip(activity, loginObserver as AhzyLoginActivity.LoginResultLauncherLifecycleObserver, vipObserver as AhzyVipFragment.VipResultLauncherLifecycleObserver, action)
            }
            // delete the selected files
            else -> {
                // This cast is unchecked. With an empty list the loop does nothing, and the code
                // goes straight to dismissing, refreshing and finishing.
                val selectedItems = target as List<FileBean>
                val selectDialog = extra as Dialog?
                val fragment = host as HomePageSelectFragment

                for (selected in selectedItems) {
                    // If no row matches an item's timestamp, the item is skipped entirely and its
                    // file stays on disk.
                    val existsInDb = LitePal.where("timestamp = ?", selected.timestamp.toString()).find(FileBean::class.java)
                    if (!existsInDb.isEmpty()) {
                        val bean = LitePal.where("timestamp = ?", selected.timestamp.toString()).find(FileBean::class.java)[0]
                        // a deleted record whose source is referenced only once: remove its file and row
                        if (bean.deleteStatus == true) {
                            val relatedFiles = LitePal.where("sourceTimestamp = ?", selected.sourceTimestamp.toString()).find(FileBean::class.java)
                            // The stored file is removed only when exactly one row shares this
                            // sourceTimestamp, so with two rows the shared file is kept. The row
                            // is deleted only if that file still existed.
                            if (relatedFiles.size == 1) {
                                val oldFile = File(bean.absolutePath)
                                if (oldFile.exists()) {
                                    oldFile.deleteRecursively()
                                    bean.delete()
                                }
                            }
                        }

                        // The selected item's own path is deleted inside the view model's execute,
                        // and success and failure are routed to the select package's lambdas.
                        val file = File(selected.absolutePath)
                        if (file.exists()) {
                            val launcher = fragment.viewModel.execute { DeleteRecursivelyLambda(file)(this) }
                            CoroutineLauncher.onSuccess(launcher, DeleteFileSuccessLambda(selected))
                            CoroutineLauncher.onError(launcher, DeleteFileFailureLambda())
                        }
                    }
                }

                if (selectDialog != null) {
                    selectDialog.dismiss()
                }

                // Refresh is called right after the deletions are launched, not from their success
                // callbacks.
                fragment.viewModel.refresh()
                val hostActivity = fragment.getActivity()
                if (hostActivity != null) {
                    hostActivity.finish()
                    // Passing zero for both animation resources suppresses the closing transition.
                    hostActivity.overridePendingTransition(0, 0)
                }

                // The interstitial ad is requested only when the "delete_inter" config is enabled.
                if (AdConfigHelper.isEnabled("delete_inter")) {
                    fragment.interstitialAdHelper.loadAd("YOUR_AD_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
