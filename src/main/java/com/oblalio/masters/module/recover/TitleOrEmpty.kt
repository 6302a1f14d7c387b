/*
 * Maps a MediaFile to its title, or to an empty string when title is null.
 */
package com.oblalio.masters.module.recover

import media.MediaFile

internal object TitleOrEmpty : Function1<MediaFile, String> {

    override fun invoke(mediaFile: MediaFile) =
        mediaFile.title.orEmpty()
}
