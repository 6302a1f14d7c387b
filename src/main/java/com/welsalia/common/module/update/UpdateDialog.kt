/*
 * Shows a non-cancellable update prompt and carries out the update either by downloading an APK or
 * by sending the user to an app store. Layout, top image and confirm background come from
 * AhzyPluginRegistry.updateResources when they are set. Confirm leads to downloadApk or openStore,
 * and openStore can itself fall back to downloadApk. A failed download clears forceUpdate and
 * downloadUrl before returning to openStore, so that path ends at a store or a web page instead of
 * looping.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.welsalia.base.util.ApkInstaller
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ApkDownloadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.File

class UpdateDialog(
    context: Activity,
    content: String?,
    val versionCode: Int,
    hideCancel: Boolean,
    var forceUpdate: Boolean,
    var downloadUrl: String?,
) : Dialog(context, R.style.mydialog), View.OnClickListener {

    val cancelButton: TextView
    val confirmButton: TextView

    init {
        AhzyPluginRegistry.updateResources.let {
            setContentView(it.layoutId ?: R.layout.dialog_update)
            it.topImage?.let { resource -> findViewById<ImageView>(R.id.topImage).setImageResource(resource) }
        }

        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        AhzyPluginRegistry.updateResources.confirmBackground?.let {
            confirmButton.background = AppCompatResources.getDrawable(context!!, it)
        }

        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        // hideCancel removes the cancel button, leaving confirm as the only button.
        if (hideCancel) {
            cancelButton.visibility = View.GONE
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 是否继续展示弹窗
     * @return Boolean
     */
    fun downloadApk(): Boolean {
        // The cache file is named after versionCode: for example, 42 gives "42.apk" in the
        // external cache dir, or in the internal cache dir when the external one is null.
        val path =
            (context.externalCacheDir?.path ?: context.cacheDir.path) + "/" + versionCode + ".apk"
        val file: File = File(path)
        // A file left by an earlier download is installed directly, and false tells callers to
        // leave the buttons enabled.
        if (file.isFile) {
            ApkInstaller.installApk(context, path)
            return false
        }
        // The download runs in a new main-scope coroutine on the IO dispatcher, so true is
        // returned at once, before it finishes.
        MainScope().launch(Dispatchers.IO) {
            val body = try {
                KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value.downloadApk(downloadUrl!!)
            } catch (e: Exception) {
                forceUpdate = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    openStore()
                }
                return@launch
            }
            ApkDownloadHelper.downloadApk(context, body, path) { total, progress ->
                confirmButton.text = "下载中（${(progress * 100f / total).toInt()}%）"
                if (total == progress) {
                    dismiss()
                }
            }
        }
        return true
    }

    fun openStore() {
        // Maps the uppercased manufacturer to a store key: Redmi shares xiaomi, and Realme and
        // OnePlus share oppo. isOpen holds openStore's Boolean result.
        val isOpen = when (Build.MANUFACTURER.uppercase()) {
            "HUAWEI" -> {
                ApkDownloadHelper.openStore(context, "huawei", null, false)

            }

            "HONOR" -> {
                ApkDownloadHelper.openStore(context, "honor", null, false)

            }

            "XIAOMI" -> {
                ApkDownloadHelper.openStore(context, "xiaomi", null, false)
            }

            "REDMI" -> {
                ApkDownloadHelper.openStore(context, "xiaomi", null, false)

            }

            "OPPO" -> {
                ApkDownloadHelper.openStore(context, "oppo", null, false)

            }

            "REALME" -> {
                ApkDownloadHelper.openStore(context, "oppo", null, false)

            }
            "ONEPLUS" -> {
                ApkDownloadHelper.openStore(context, "oppo", null, false)
            }
            "VIVO" -> {
                ApkDownloadHelper.openStore(context, "vivo", null, false)

            }

            else -> {
                ApkDownloadHelper.openStore(
                    context,
                    null,
                    null,
                    false
                )
            }
        }
        // If the maker's store did not open, the generic store is tried. Only if that also fails
        // is the APK downloaded, or, when there is no URL, a web page for this package is opened
        // in a new task.
        if (isOpen.not() && ApkDownloadHelper.openStore(context, null, null, false).not()) {
            if (downloadUrl.isNullOrEmpty().not()) {
                if (downloadApk()) {
                    cancelButton.isEnabled = false
                    confirmButton.isEnabled = false
                }
                return
            }
            val intent: Intent
            val uri: Uri
            uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + context.packageName)
            intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Cancel only dismisses. Confirm downloads directly only when forceUpdate is set and a URL
     * exists, and otherwise goes through openStore. The buttons are disabled only while a fresh
     * download runs.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> {
                dismiss()
            }
            R.id.updateConfirm -> {
                if (forceUpdate && downloadUrl.isNullOrEmpty().not()) {
                    if (downloadApk()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                    return
                }
                openStore()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
