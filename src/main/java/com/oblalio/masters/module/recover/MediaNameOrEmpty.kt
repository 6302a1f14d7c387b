/*
 * Maps a MediaFile to its name, or to an empty string when name is null.
 */
package com.oblalio.masters.module.recover

import media.MediaFile

internal object MediaNameOrEmpty : Function1<MediaFile, String> {

    override fun invoke(mediaFile: MediaFile) =
        mediaFile.name.orEmpty()
}
