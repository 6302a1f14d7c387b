/*
 * Handles the result of an image picker by copying each picked image into the app's Test/UnZip
 * folder under external files and saving a record for it. Each image gets its own chain of
 * launches through BaseViewModel.execute. The first launch resolves the picked URI to a readable
 * path on the IO dispatcher. On success, a second launch copies the file, and on its success a
 * FileBean is saved and a FolderCreatedEvent is posted. A failure in either launch shows its
 * message as a toast, and cancelling the picker posts the same event.
 */
package com.norbetro.file.module.home_tab

import app.util.ToastHelper
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.logging.LogDispatcher
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher
import com.norbetro.file.data.bean.FileBean
import media.MediaFile
import listener.ImageListCallback
import app.file.FileNameUtil
import event.FolderCreatedEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

//图片选择结果回调：把选中的图片复制到应用目录并保存记录
class ImageImportCallback(private val activity: HomeTabActivity) : ImageListCallback<MediaFile> {
    /**
     * Posts the same event as a finished import, so listeners refresh even when nothing was
     * copied.
     */
    override fun onCancel() {
        EventBus.getDefault().post(FolderCreatedEvent())
    }

    override fun importImages(imgList: java.util.ArrayList<MediaFile>) {
        val targetFolder: File? = activity.getExternalFilesDir("Test/UnZip")
        val newPath = targetFolder?.path

        // Each index starts its own independent chain, so a failure on one image does not stop the
        // others.
        for (i in imgList.indices) {
            val launch = BaseViewModel.execute(activity.viewModel) {
                val originPath: String = imgList[i]!!.uri

                withContext(Dispatchers.IO) {
                    resolveMediaUrl(activity, originPath)
                }
            }

            CoroutineLauncher.onSuccess(launch) { imgInitialUrl ->
                val initialFile = File(imgInitialUrl)

                // The copy keeps the source's file name. For example, the name a.jpg lands at
                // newPath/a.jpg.
                val copyFile = File(newPath + "/" + initialFile.name)
                // The size is read from the source before the copy starts; File.length() returns 0
                // if that path does not exist.
                val fileSize = initialFile.length()
                val launch = BaseViewModel.execute(activity.viewModel) {
                    val str = newPath + "/" + initialFile.name
                    val sourcePath = FileNameUtil.getFileByPath(imgInitialUrl)
                    val targetPath = FileNameUtil.getFileByPath(str)
                    // The two-argument lambda answers true to every call made with it.
                    FileNameUtil.copyOrMoveFile(sourcePath, targetPath, { _, _ -> true }, false)
                }

                // The record is saved only after the copy launch succeeds.
                CoroutineLauncher.onSuccess(launch) {
                    //插入数据
                    FileBean(
                        timestamp = Date().time,
                        name = copyFile.name,
                        absolutePath = copyFile.absolutePath,
                        updateTime = "",
                        source = "本地文件",
                        size = fileSize,
                        tier = 2,
                        0L,
                        false,
                        false
                    ).save()
                    // Posted after save() so that listeners reading the records see the new entry.
                    EventBus.getDefault()
                        .post(FolderCreatedEvent())
                }
                // A failed copy shows a toast and saves no record.
                CoroutineLauncher.onError(launch) { err: Throwable ->
                    ToastHelper.show(err.message)
                }
            }
            // A failed path resolution shows a toast and starts no copy.
            CoroutineLauncher.onError(launch) { err: Throwable ->
                ToastHelper.show(err.message)
            }
        }
    }

    /**
     * Returns the DATA column path when MediaStore has a row for the URI; otherwise a content URI is
     * copied into the app's cache (PickedDocuments) and that copy's path is returned, and any other
     * string is returned unchanged.
     */
    private suspend fun resolveMediaUrl(context: Context, mediaUrl: String): String {
        val cr: ContentResolver = context.contentResolver
        val mediaUri: Uri = Uri.parse(mediaUrl)

        // 1. 尝试从MediaStore查询数据库获取_id
        cr.query(
            /* uri = */ mediaUri,
            /* projection = */ null,
            /* selection = */ null,
            /* selectionArgs = */ null,
            /* sortOrder = */ null,

            )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val id = cursor.getLong(columnIndex)
                val filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                val contentUri: Uri =
                    (ContentUris.withAppendedId(
                        /* baseUri = */ MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        /* id = */ id
                    ))
                // Only the first row is read, and its DATA value is returned.
                return filePath
            }
        }

        // 2. 若MediaStore无记录，尝试FileDescriptor解析
        try {
            // Opening in "rw" mode fails for read-only providers; the exception is caught and
            // falls through to the last step.
            val pfd: ParcelFileDescriptor? = cr.openFileDescriptor(mediaUri, "rw");
            pfd?.use { descriptor ->
                val fd = descriptor.fileDescriptor;

                val bitmap: Bitmap = BitmapFactory.decodeFileDescriptor(fd)
                // single() throws unless the copy yields exactly one path; that exception is
                // caught below.
                return PickedDocuments.copy(context, listOf(mediaUri)).single()
            }
        } catch (e: Exception) {
            // The exception is printed and swallowed, so resolution continues with the scheme
            // check.
            e.printStackTrace()
        }

        // 若所有方法失败，content URI 复制到应用缓存后返回副本路径，文件路径原样返回
        return if (mediaUri.scheme == ContentResolver.SCHEME_CONTENT) PickedDocuments.copy(context, listOf(mediaUri)).single() else mediaUri.toString()
    }

}
