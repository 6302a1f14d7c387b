/*
 * Derives a pictures directory from the external cache path, e.g.
 * /storage/emulated/0/Android/data/pkg/cache gives /storage/emulated/0/Pictures.
 */
package com.oblalio.masters.module.recover

import android.content.Context
import android.os.Environment

val Context.picturesPath: String get() {
    val externalPicturePath = externalCacheDir?.path?.substringBefore("/Android/")
    return "$externalPicturePath/${Environment.DIRECTORY_PICTURES}"
}
