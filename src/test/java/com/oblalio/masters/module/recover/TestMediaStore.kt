package com.oblalio.masters.module.recover

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.MediaColumns
import java.io.File

/**
 * The device's media store for tests (authority "media"): the images and videos rows of files the
 * test wrote, as MediaStore.Images / MediaStore.Video list them.
 */
class TestMediaStore : ContentProvider() {
    private val columns = arrayOf(
        MediaColumns._ID, MediaColumns.DATA, MediaColumns.DISPLAY_NAME, MediaColumns.TITLE,
        "bucket_display_name", MediaColumns.MIME_TYPE, MediaColumns.SIZE, MediaColumns.DATE_ADDED,
    )
    private val tables = mutableMapOf<String, MutableList<Array<Any?>>>()

    /** Lists file under the table ("images" or "video") as added at addedMillis. */
    fun add(table: String, file: File, mimeType: String, addedMillis: Long) {
        val rows = tables.getOrPut(table) { mutableListOf() }
        rows += arrayOf<Any?>(
            tables.values.sumOf { it.size } + 1L, file.path, file.name, file.nameWithoutExtension,
            file.parentFile?.name, mimeType, file.length(), addedMillis / 1000,
        )
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(columns).apply { tables[uri.pathSegments[1]].orEmpty().sortedByDescending { it[7] as Long }.forEach(::addRow) }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
