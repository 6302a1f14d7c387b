/*
 * Serves a content provider for the media store in tests. query builds a MatrixCursor from
 * in-memory tables, newest first. insert and openFile let the app write new gallery entries to
 * cache files. Tests fill the tables with add before a scan, and they can set holdAt and hold to
 * pause a reader partway through its cursor.
 */
package com.oblalio.masters.module.recover

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.CursorWrapper
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The device's media store for tests (authority "media"): the images and videos rows of files the
 * test wrote, as MediaStore.Images / MediaStore.Video list them. What the app adds (insert, then
 * writing the new entry) goes to files listed in saved.
 */
class TestMediaStore : ContentProvider() {
    /**
     * The column order fixes each row's layout. Index 0 is the id and index 7 the date added in
     * seconds, and query relies on both.
     */
    private val columns = arrayOf(
        MediaColumns._ID, MediaColumns.DATA, MediaColumns.DISPLAY_NAME, MediaColumns.TITLE,
        "bucket_display_name", MediaColumns.MIME_TYPE, MediaColumns.SIZE, MediaColumns.DATE_ADDED,
    )
    /**
     * Rows by table name. Path segment 1 of a media store uri picks the table, such as images or
     * video.
     */
    private val tables = mutableMapOf<String, MutableList<Array<Any?>>>()

    /** The files of the entries the app added, in order. */
    val saved = mutableListOf<File>()

    /** While set, a reader of a table waits before its row number holdAt until hold is counted down. */
    @Volatile
    var hold: CountDownLatch? = null
    var holdAt = 0

    /** Lists file under the table ("images" or "video") as added at addedMillis. */
    fun add(table: String, file: File, mimeType: String, addedMillis: Long) {
        val rows = tables.getOrPut(table) { mutableListOf() }
        rows += arrayOf<Any?>(
            tables.values.sumOf { it.size } + 1L, file.path, file.name, file.nameWithoutExtension,
            file.parentFile?.name, mimeType, file.length(), addedMillis / 1000,
        )
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        object : CursorWrapper(MatrixCursor(columns).apply {
            val id = uri.lastPathSegment?.toLongOrNull() // an entry's own uri lists that entry alone
            // Sorting by date added, descending, puts the newest entry first, whatever order the
            // rows were added in.
            tables[uri.pathSegments[1]].orEmpty().filter { id == null || it[0] == id }.sortedByDescending { it[7] as Long }.forEach(::addRow)
        }) {
            override fun moveToNext(): Boolean {
                // position + 1 is the row about to be reached. With holdAt 20, the wait comes
                // after rows 0 to 19, and it gives up after 10 s.
                if (position + 1 == holdAt) hold?.await(10, TimeUnit.SECONDS)
                return super.moveToNext()
            }
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Entry n is stored as cache/gallery/n and its uri ends in n, so openFile finds it at
        // saved[n − 1].
        saved += File(context!!.cacheDir, "gallery/${saved.size + 1}").apply { parentFile!!.mkdirs() }
        return ContentUris.withAppendedId(uri, saved.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * delete and update change nothing and report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
