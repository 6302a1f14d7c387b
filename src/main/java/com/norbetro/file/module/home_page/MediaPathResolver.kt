package com.norbetro.file.module.home_page

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.norbetro.file.module.home_tab.PickedDocuments

// 将媒体 Uri 解析为文件路径，无法解析时复制到应用缓存并返回副本路径（文件路径原样返回）
class MediaPathResolver(
    private val context: Context,
    private val mediaUrl: String // 媒体文件的 content:// Uri 字符串
) {
     /**
      * Returns the DATA column of the first row the query yields. If there is no row, a content Uri
      * is copied into the app's cache (PickedDocuments) and that copy's path is returned; any other
      * string is returned as it is.
      */
     suspend fun resolve(): String? {
        val contentResolver = context.contentResolver
        val uri = Uri.parse(mediaUrl)

        // 方案1：优先从 MediaStore 查询真实路径（需媒体库索引）
        val cursor = contentResolver.query(
            uri,
            null, // 查询所有字段
            null,
            null,
            null
        )
        // use closes the cursor even on the early return. A null cursor or an empty result falls
        // through to the next step.
        cursor?.use {
            if (it.moveToFirst()) {
                val idIndex = it.getColumnIndex(MediaStore.MediaColumns._ID)
                val id = it.getLong(idIndex)

                // 根据媒体类型假定（图片）
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                val dataIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                return it.getString(dataIndex)
            }
        }

        // 方案2：媒体库无记录，尝试以读写方式打开 openFileDescriptor 并解码
        try {
            // A null descriptor, or any exception while opening, decoding or copying, ends at the
            // fallback below. The decoded bitmap is not kept.
            contentResolver.openFileDescriptor(uri, "rw")?.use { pfd ->
                BitmapFactory.decodeFileDescriptor(pfd.fileDescriptor)
                // 返回应用缓存中副本的路径
                return PickedDocuments.copy(context, listOf(uri)).single()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 方案3：content Uri 复制到应用缓存（最终兜底），文件路径原样返回
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) PickedDocuments.copy(context, listOf(uri)).single() else uri.toString()
    }

}
