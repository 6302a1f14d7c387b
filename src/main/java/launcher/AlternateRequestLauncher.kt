/*
 * Finds media by walking every file under the external storage root and keeping those whose
 * extension maps to an image or video MIME type. The whole list is built before the first report,
 * so the total is known from the start. Each file then becomes a MediaFile built from its own
 * attributes.
 */
package launcher

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import media.MediaFile
import request.RequestOptions
import java.io.File

/**
 * Walks the shared storage's folders for image and video files, including ones the media store
 * does not list.
 */
class AlternateRequestLauncher(activity: Activity, options: RequestOptions) : RequestLauncher(activity, options) {

    override fun read(found: (MediaFile, Int, Int) -> Boolean) {
        @Suppress("DEPRECATION")
        val files = Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile && mimeOf(it).let { type -> type.startsWith("image") || type.startsWith("video") } }
            .toList()
        // A walked file has no store row, so its id is the hash of its path.
        files.forEachIndexed { i, file ->
            val media = MediaFile(
                id = file.absolutePath.hashCode().toLong(),
                path = file.absolutePath,
                uri = Uri.fromFile(file).toString(),
                name = file.name,
                title = file.nameWithoutExtension,
                label = file.parentFile?.name,
                mimeType = mimeOf(file),
                size = file.length(),
                date = file.lastModified(),
            )
            // i + 1 is the count read so far; a false answer from found ends the walk.
            if (!found(media, i + 1, files.size)) return
        }
    }

    /**
     * An unknown extension gives an empty type, which the filter drops.
     */
    private fun mimeOf(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()).orEmpty()
}
