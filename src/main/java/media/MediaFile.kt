package media

/**
 * One image or video on the device, as the media store lists it: its row id and content uri, the
 * file path, names, MIME type, size in bytes and the time it was added (milliseconds).
 *
 * name is the file name with extension, title the name without it, label the folder (album) name.
 */
data class MediaFile(
    val id: Long,
    val path: String,
    val uri: String,
    val name: String?,
    val title: String?,
    val label: String?,
    val mimeType: String,
    val size: Long,
    val date: Long,
)
