package app.model

import media.MediaFile

data class MediaWarp(val media: MediaFile, val isSelected: Boolean) {

    /**
     * True for any MIME type starting with "video", such as video/mp4.
     */
    val isVideo: Boolean
        get() = media.mimeType.startsWith("video")

}
