package com.oblalio.masters.module.recover

import media.MediaFile

/**
 * A null text becomes an empty string in joined output.
 */
internal object TextOrEmpty : Function1<MediaFile, String> {

    override fun invoke(mediaFile: MediaFile) =
        mediaFile.text.orEmpty()
}
