/*
 * Opens the system install screen for an APK file. On Android N and later the file is passed as a
 * FileProvider content URI with read permission granted; before that, as a plain file URI.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded APK to the system installer. */
object ApkInstaller {

    /** The FileProvider (declared in the manifest) that shares the APK from the cache dirs. */
    fun authority(context: Context) = context.packageName + ".apkprovider"

    @JvmStatic
    fun installApk(context: Context, path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a non-activity context, such as the application, start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, authority(context), file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
