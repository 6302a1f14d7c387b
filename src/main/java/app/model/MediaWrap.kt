/*
 * Pairs a media file with whether it is selected; isVideo checks its MIME type.
 */
package app.model

import media.MediaFile

data class MediaWrap(val media: MediaFile, val isSelected: Boolean) {

    /**
     * True for any MIME type starting with "video", such as video/mp4.
     */
    fun isVideo(): Boolean = media.mimeType.startsWith("video")

}
