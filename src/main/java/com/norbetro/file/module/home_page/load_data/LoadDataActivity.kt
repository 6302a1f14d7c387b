/*
 * Imports a file that another app opens or shares with this one. handleIntent turns the incoming
 * URI into a filesystem path. For content URIs it uses queryDataPath, which falls back to
 * copyUriToFile and copyStreamToFile when the provider gives no readable path. The file then goes
 * into the external files directory Test/Copy, unless a file of that name is already there. A
 * FileBean row is saved through LitePal unless a tier-0 row with the same name exists, and then
 * the home tab opens with a ChangeTabEvent. When no path resolves or the copy fails, the view
 * model's failed flag is set and loading is hidden.
 */
package com.norbetro.file.module.home_page.load_data

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.event2.ChangeTabEvent
import app.file.FileNameUtil
import app.util.ToastHelper
import com.welsalia.base.util.BundleIntentBuilder
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.FragmentLoadDataBinding
import com.norbetro.file.module.base.MYBaseActivity
import com.norbetro.file.module.home_tab.HomeTabActivity
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

class LoadDataActivity :
    MYBaseActivity<FragmentLoadDataBinding, LoadDataViewModel>() {

    override val viewModel: LoadDataViewModel by viewModel()

    /**
     * Turns the source file's last-modified time into second-precision text for the saved
     * FileBean.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun isOptionEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.setViewModelAction(this)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        StatusBarHelper.translucent(this)
        StatusBarHelper.setLightMode(this)
        LitePal.initialize(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent!!)
    }

    fun handleIntent(intent: Intent) {
        // A null ready value does not equal false, so only an explicit false skips handling.
        if (viewModel.ready.value == false) {
            return
        }
        viewModel.showLoading("正在加载中!")
        val action = intent.action
        val type = intent.type
        if (type != null) {
            if (action == Intent.ACTION_VIEW || action == Intent.ACTION_SEND) {
                // VIEW intents carry the URI in data and SEND intents carry it in EXTRA_STREAM, so
                // data is tried first.
                val uri = intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                Objects.toString(uri)
                if (uri == null) {
                    viewModel.failed.value = true
                    viewModel.hideLoading()
                    return
                }
                val path = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                    if (uri.authority == "com.google.android.apps.photos.content") {
                        uri.lastPathSegment
                    } else {
                        if (uri.authority == "com.android.providers.media.documents") {
                            // Media document IDs have the form type:id. For example, image:42
                            // splits into [image, 42] and is queried as _id=42 against the images
                            // collection. Any other type leaves contentUri null, so queryDataPath
                            // returns null and the failure branch below runs.
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split: Array<String> =
                                docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            val type = split[0]
                            var contentUri: Uri? = null
                            when (type) {
                                "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            val selection = "_id=?"
                            val selectionArgs = arrayOf(split[1])
                            queryDataPath(
                                applicationContext,
                                contentUri,
                                selection,
                                selectionArgs
                            )
                        } else if (uri.authority == "com.android.providers.downloads.documents") {
                            val id = DocumentsContract.getDocumentId(uri)
                            val numericId = id.toLongOrNull()
                            if (numericId == null) {
                                queryDataPath(applicationContext, uri, "", arrayOf<String>())
                            } else {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"), numericId
                                )
                                queryDataPath(applicationContext, contentUri, "", arrayOf<String>())
                            }
                        } else {
                            queryDataPath(applicationContext, uri, "", arrayOf<String>())
                        }
                    }
                } else {
                    // Non-content URIs, such as file URIs, use their path component directly.
                    File(uri.path).absolutePath
                }
                if (path.isNullOrEmpty()) {
                    viewModel.failed.value = true
                    viewModel.hideLoading()
                    return
                }
                // copyStreamToFile writes into this same Test/Copy directory. A path that
                // queryDataPath produced by copying therefore already equals destFile and takes
                // the exists branch with no second copy. For example, display name a.pdf is
                // written to Test/Copy/a.pdf, and destFile resolves to that same file.
                val externalFilesDir = applicationContext.getExternalFilesDir("Test/Copy")
                val sourceFile = File(path)
                val destFile =
                    File(externalFilesDir!!.absolutePath + "/" + sourceFile.name)
                if (!destFile.exists()) {
                    // The database record and navigation happen only in onSuccess, and only when
                    // copyOrMoveFile reports true.
                    viewModel.execute {
                        FileNameUtil.copyOrMoveFile(sourceFile, destFile, { _, _ -> true }, false)
                    }.onSuccess { result ->
                        if (result == true) {
                            // A row with the same name and tier 0 stops a new record from being
                            // saved; only a toast is shown.
                            val fileb: MutableList<FileBean?> = LitePal.where(
                                "name = ? and tier = ?",
                                sourceFile.name,
                                "0"
                            ).find(
                                FileBean::class.java
                            )
                            if (fileb.isNotEmpty()) {
                                ToastHelper.show(this@LoadDataActivity, "原文件已存在,现在已被覆盖!")
                            } else {
                                val current = Date()
                                // Here the stored path is the copy in Test/Copy, while the size
                                // and modification time come from the source file.
                                val fileBean = FileBean(
                                    current.time,
                                    sourceFile.name,
                                    destFile.absolutePath,
                                    dateFormat.format(sourceFile.lastModified()),
                                    getSourceName(uri),
                                    sourceFile.length(),
                                    0,
                                    0L,
                                    false,
                                    false
                                )
                                fileBean.save()
                            }
                            HomeTabActivity.Starter.start(this@LoadDataActivity)
                            EventBus.getDefault().post(ChangeTabEvent())
                        } else {
                            viewModel.failed.value = true
                            viewModel.hideLoading()
                        }
                    }
                } else {
                    // The file already sits at destFile, so no copy is made. The record stores the
                    // resolved path instead of destFile.
                    val fileb: MutableList<FileBean?> = LitePal.where(
                        "name = ? and tier = ?",
                        sourceFile.name,
                        "0"
                    ).find(
                        FileBean::class.java
                    )
                    if (fileb.isNotEmpty()) {
                        ToastHelper.show(this, "原文件已存在,现在已被覆盖!")
                    } else {
                        val current = Date()
                        val fileBean = FileBean(
                            current.time,
                            sourceFile.name,
                            path,
                            dateFormat.format(sourceFile.lastModified()),
                            getSourceName(uri),
                            sourceFile.length(),
                            0,
                            0L,
                            false,
                            false
                        )
                        fileBean.save()
                    }
                    val intentBuilder = BundleIntentBuilder(this)
                    // CLEAR_TOP with SINGLE_TOP brings an existing HomeTabActivity to the front
                    // instead of stacking a new one. The activities above it are cleared.
                    intentBuilder.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intentBuilder.startActivity(HomeTabActivity::class.java, null)
                    EventBus.getDefault().post(ChangeTabEvent())
                }
            }
        }
    }

    //获取uri数据真实路径
    fun queryDataPath(context: Context, uri: Uri?, where: String?, whereArgs: Array<String>?): String? {
        // Returns the DATA column when it names an existing file. When the column is absent or
        // null, or names no existing file, the content is copied into Test/Copy under its
        // DISPLAY_NAME and the copy's path is returned. No row or a null cursor gives null.
        uri ?: return null
        var filePath: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        val cursor = context.contentResolver.query(uri, proj, where, whereArgs, null)
        cursor?.let {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index > -1) {
                    val data = it.getString(index)
                    if (data != null) {
                        // Any exception from the existence check counts as a missing file, so the
                        // copy fallback runs.
                        val isex = try {
                            File(data).exists()
                        } catch (e: Exception) {
                            false
                        }
                        if (!isex) {
                            val displayName = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                            filePath = copyUriToFile(context, uri, displayName)
                        } else {
                            filePath = data
                        }
                    } else {
                        val displayName = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                        filePath = copyUriToFile(context, uri, displayName)
                    }
                } else {
                    val displayName = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                    filePath = copyUriToFile(context, uri, displayName)
                }
            }
            cursor.close()
        }
        return filePath
    }

    //把uri数据拷贝到应用目录下特定文件，获取文件路径
    fun copyUriToFile(context: Context, uri: Uri?, fileName: String): String? {
        // Any exception while opening or copying is swallowed, including copyStreamToFile
        // returning null, and leaves the result null. handleIntent treats that null as failure.
        var string: String? = null
        uri?.let {
            if (it.authority != null) {
                var `is`: InputStream? = null
                try {
                    `is` = context.contentResolver.openInputStream(it)
                    string = copyStreamToFile(context, `is`, fileName)!!.path
                } catch (e: Exception) {

                } finally {
                    try {
                        `is`?.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return string
    }

    //输入流写入文件
    fun copyStreamToFile(
        context: Context,
        inputStream: InputStream?,
        fileName: String?
    ): File? {
        inputStream?.let { it ->

            var bytesRead: Int
            val buffer = ByteArray(8192)
            val copyDir = context.getExternalFilesDir("Test/Copy")
            // File(fileName).name keeps only the last path element, so ../x/a.pdf becomes a.pdf.
            // The canonical-parent check then throws IOException for any name that still resolves
            // outside copyDir.
            var createFile = File(copyDir, File(fileName!!).name)
            if (copyDir != null && createFile.canonicalFile.parentFile != copyDir.canonicalFile) {
                throw IOException("Invalid file name: $fileName")
            }
            // An existing file of the same name is deleted first, so the new content replaces it.
            if (createFile.exists()) {
                createFile.delete()
            }

            val out = FileOutputStream(createFile)
            // Reads up to 8192 bytes per pass and writes exactly bytesRead bytes, until read
            // returns -1 at end of stream.
            while (it.read(buffer).also { bytesRead = it } != -1) {
                out.write(buffer, 0, bytesRead)
            }
            out.flush()
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return createFile
        }
        return null
    }

    /**
     * Matches substrings of the whole URI string in order, so the first match wins. A URI that
     * matches none is labelled as a local file.
     */
    fun getSourceName(uri: Uri): String {
        val sourceName = if (uri.toString().contains("com.tencent.mm")) {
            "微信"
        } else if (uri.toString().contains("com.tencent.mobileqq")) {
            "QQ"
        } else if (uri.toString().contains("other")) {
            "其他"
        } else {
            "本地文件"
        }
        return sourceName
    }
}
