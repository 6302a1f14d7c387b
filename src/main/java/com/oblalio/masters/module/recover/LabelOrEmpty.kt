/*
 * Maps a MediaFile to its label, or to an empty string when label is null.
 */
package com.oblalio.masters.module.recover

import media.MediaFile

internal object LabelOrEmpty : Function1<MediaFile, String> {

    override fun invoke(mediaFile: MediaFile) =
        mediaFile.label.orEmpty()
}
