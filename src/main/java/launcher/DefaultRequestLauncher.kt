/*
 * Queries the images table and then the videos table, each ordered by DATE_ADDED descending, so
 * newest-first holds within each table but not across both. Both cursors are opened up front, so
 * the total is known before any item is reported. Both are closed in the finally block, whether
 * the loop ends, returns early or throws.
 */
package launcher

import android.app.Activity
import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import media.MediaFile
import request.RequestOptions

/**
 * Reads the images and videos the media store lists, newest first.
 */
class DefaultRequestLauncher(activity: Activity, options: RequestOptions) : RequestLauncher(activity, options) {

    override fun read(found: (MediaFile, Int, Int) -> Boolean) {
        val resolver = activity.contentResolver
        val tables = listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        // A null cursor stays in the list, so cursors[i] still matches tables[i].
        val cursors = tables.map { resolver.query(it, null, null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC") }
        try {
            val total = cursors.sumOf { it?.count ?: 0 }
            var done = 0
            tables.forEachIndexed { i, table ->
                val c = cursors[i] ?: return@forEachIndexed
                while (c.moveToNext()) {
                    // done also counts rows skipped for a missing path, so progress still moves
                    // over them.
                    done++
                    val path = c.text(MediaStore.MediaColumns.DATA) ?: continue
                    val id = c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    // DATE_ADDED is in seconds, so it is multiplied by 1000; for example, 5 gives
                    // 5000 ms. A missing or non-numeric size or date becomes 0.
                    val media = MediaFile(
                        id = id,
                        path = path,
                        uri = ContentUris.withAppendedId(table, id).toString(),
                        name = c.text(MediaStore.MediaColumns.DISPLAY_NAME),
                        title = c.text(MediaStore.MediaColumns.TITLE),
                        label = c.text("bucket_display_name"),
                        mimeType = c.text(MediaStore.MediaColumns.MIME_TYPE).orEmpty(),
                        size = c.text(MediaStore.MediaColumns.SIZE)?.toLongOrNull() ?: 0L,
                        date = (c.text(MediaStore.MediaColumns.DATE_ADDED)?.toLongOrNull() ?: 0L) * 1000,
                    )
                    if (!found(media, done, total)) return
                }
            }
        } finally {
            cursors.forEach { it?.close() }
        }
    }

    /**
     * getColumnIndex gives -1 for an absent column, which maps to null rather than an exception.
     */
    private fun Cursor.text(column: String): String? =
        getColumnIndex(column).takeIf { it >= 0 }?.let { getString(it) }
}
