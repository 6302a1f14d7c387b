/*
 * Handles view clicks for several screens with one listener class, choosing the behaviour by the
 * integer kind. The meaning of host, p1 and p2 depends on kind: each branch casts them to the
 * types it expects. Kind 0 forwards an audit ad click to the application. Kind 1 runs a login and
 * VIP check before a compress callback. Kind 2 creates a new folder under the file manager's
 * current path. Every other kind shows a file action dialog.
 */
package com.welsalia.common.module.main

import android.app.Dialog
import android.content.ComponentCallbacks
import android.view.View
import app.logging.LogDispatcher
import com.welsalia.common.AhzyApplication
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.bindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import com.norbetro.file.module.home_page.file.CompressPermissionCallback
import com.norbetro.file.module.home_page.file.FileListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.select.FileActionDialogBinder
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import java.io.File

/**
 * Callers must pair kind with matching host, p1 and p2 types; a mismatched combination throws
 * ClassCastException at the cast in that branch.
 */
class MainClickListener(
    private val host: ComponentCallbacks,
    private val p1: Any?,
    private val p2: Any?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val application = host as AhzyApplication
                val activity = p1 as AhzyMainActivity
                val m = p2 as AuditAdMaterial
                application.handleAuditAdClick(activity, m)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = host
                val f = fragment as FileListFragment
                val item = p1 as FileBean
                // The dialog may be null; it is handed, with the item and fragment, to the
                // callback given to checkLoginAndVip, along with the fragment's login and VIP
                // observers.
                val dialog = p2 as  Dialog?
                f.viewModel.checkLoginAndVip(f.requireActivity(), f.loginObserver as AhzyLoginActivity.LoginResultLauncherLifecycleObserver, f.vipObserver as AhzyVipFragment.VipResultLauncherLifecycleObserver,  CompressPermissionCallback(dialog, item, f))
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val f = host as FileManagerListFragment
                val binding = p1 as DialogCreateNewFolderBinding
                val dialog= p2 as  Dialog?
                val currentPath = f.viewModel.currentPath
                // When there is no current path or the typed name is empty, nothing happens and
                // the dialog stays open.
                if (!currentPath.isNullOrEmpty()) {
                    val folderName = binding.editText.text.toString()
                    if (folderName.isNotEmpty()) {
                        var newFolder = File(currentPath, folderName)
                        // For example, with "Docs" and "Docs (1)" already existing as folders, the
                        // loop tries "Docs (1)", then "Docs (2)", and stops there.
                        var counter = 1
                        // Append " (n)" until the name no longer clashes with an existing folder
                        while (newFolder.exists() && newFolder.isDirectory) {
                            val alternateName = "$folderName ($counter)"
                            newFolder = File(currentPath, alternateName)
                            counter++
                        }
                        // The loop skips only existing directories, so a plain file with the
                        // chosen name makes mkdir return false and takes the error branch; mkdir
                        // also fails if currentPath itself is missing.
                        if (newFolder.mkdir()) {
                            LogDispatcher.logInfo("文件夹创建成功: ${newFolder.absolutePath}")
                            f.viewModel.refresh()
                            // The interstitial loads only after a successful creation and only
                            // when this config flag is enabled.
                            if (AdConfigHelper.isEnabled("create_new_folder_inter")) {
                                f.interstitialAdHelper.loadAd("YOUR_AD_PLACEMENT_ID", null, null)
                            }
                        } else {
                            LogDispatcher.logError(null, "文件夹创建失败或已存在: ${newFolder.absolutePath}")
                        }
                        // Reached whether or not creation succeeded, so the dialog closes after
                        // any non-empty name.
                        dialog?.dismiss()
                    }
                }
            }

            else -> {
                // Covers every kind other than 0, 1 and 2, so an unexpected kind ends up casting
                // host to HomePageSelectFragment.
                val fragment = host
                val f = fragment as HomePageSelectFragment
                val item = p1 as FileBean
                val dialog = p2 as Dialog?
                bindDialog(FileActionDialogBinder(dialog, item, f)).show(f)
            }
        }
    }
}
