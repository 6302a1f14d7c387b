/*
 * Compares the server's newest version code with the installed one and shows the update dialog
 * only when the server's code is higher. The automatic path runs at most once per process, guarded
 * by the volatile checked flag. Manual calls from the mine page skip that guard and also report
 * failures and up-to-date results as toasts.
 */
package com.welsalia.common

import android.app.Activity
import android.os.Build
import android.widget.Toast
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/** The maker's update check, started as the app's screens open. */
object UpdateCheck {

    object Checker {

        /** The automatic check ran in this process already. */
        @Volatile
        var checked = false

        /**
         * Asks the server for the newest version and offers it in [UpdateDialog] when it is newer
         * than the installed one. The automatic check (manual false) runs once a process and stays
         * silent; a manual one also says when the app is up to date or the server can't be asked.
         * Returns whether the dialog was shown.
         */
        suspend fun checkForUpdate(activity: Activity, manual: Boolean): Boolean {
            if (!manual) {
                if (checked) return false
                // Set before the request, so an automatic check that fails or is cancelled is not
                // tried again in this process.
                checked = true
            }
            val version = try {
                // Only the request runs on the IO dispatcher. The toasts and the dialog run back
                // in the caller's context, which must be the main thread.
                withContext(Dispatchers.IO) { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getAppVersion() }
            } catch (e: Exception) {
                AhzyPluginRegistry.reportError("update_check", e)
                if (manual) Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show()
                return false
            }
            // An equal code counts as current. For example, server 12 against installed 12 shows
            // nothing, while server 13 goes on to the dialog.
            if (version.versionCode <= installedVersionCode(activity)) {
                if (manual) Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
                return false
            }
            // A closing activity gets no dialog, and the check reports false.
            if (activity.isFinishing) return false
            UpdateDialog(activity, version.content, version.versionCode, version.forceUpdate,
                version.forceUpdate, version.downloadUrl).show()
            return true
        }

        @Suppress("DEPRECATION")
        fun installedVersionCode(activity: Activity): Long {
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            // longVersionCode exists from API 28 on; older releases have only the int versionCode.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        }
    }
}
