package com.oblalio.masters.module.recover

import media.MediaFile

/**
 * The MIME type is the text shown for a file in joined output.
 */
internal object TextOrEmpty : Function1<MediaFile, String> {

    override fun invoke(mediaFile: MediaFile) =
        mediaFile.mimeType
}
