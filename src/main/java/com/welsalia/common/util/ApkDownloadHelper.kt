/*
 * Offers two ways to update the app. downloadApk streams a response body into a temporary file
 * next to the target, renames it into place and posts the install to the main thread. openStore
 * opens a market details link, pinned to a known store's package when a store name is given.
 */
package com.welsalia.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.rainy.http.utils.DownRequest
import com.rainy.http.utils.MainThreadHandler
import com.rainy.http.utils.saveResponseBody
import com.welsalia.base.util.ApkInstaller
import okhttp3.ResponseBody
import java.io.File

/** Downloads an update APK, or sends the user to an app store's page of this app. */
object ApkDownloadHelper {

    /** The app-store packages by the names UpdateDialog uses. */
    private val STORES = mapOf(
        "huawei" to "com.huawei.appmarket",
        "honor" to "com.hihonor.appmarket",
        "xiaomi" to "com.xiaomi.market",
        "oppo" to "com.heytap.market",
        "vivo" to "com.bbk.appstore",
    )

    /**
     * Saves body to path (off the main thread), reporting (total, downloaded) bytes on the main
     * thread, then installs it. The bytes go to a ".tmp" file first, so only a complete APK is ever
     * found at path.
     */
    fun downloadApk(context: Context, body: ResponseBody, path: String, onProgress: (Long, Long) -> Unit) {
        val file = File(path)
        // The temporary file sits in the same directory, so /d/app.apk is written first as
        // /d/app.apk.tmp; the rename then stays on one filesystem.
        val tmp = File(file.parentFile, file.name + ".tmp")
        // tmp.parent!! requires path to include a directory.
        body.saveResponseBody(DownRequest(destPath = tmp.parent!!, url = "", name = tmp.name), { false }) {
            // Progress is reported as (contentLength, current) bytes of the body.
            onProgress(it.contentLength, it.current)
        }
        // If the rename fails, the temporary file stays where it is and nothing is installed.
        if (tmp.renameTo(file)) {
            // The installer runs on the main thread through a post, after the download has
            // finished.
            MainThreadHandler.post { ApkInstaller.installApk(context, path) }
        }
    }

    /**
     * Opens this app's page in the named store (any store when store is null); packageName defaults
     * to this app. newTask adds FLAG_ACTIVITY_NEW_TASK. False when no store could open it.
     */
    fun openStore(context: Context, store: String?, packageName: String?, newTask: Boolean): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (packageName ?: context.packageName)))
        if (store != null) {
            // A store name missing from STORES returns false before anything is started.
            intent.setPackage(STORES[store] ?: return false)
        }
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
