/*
 * Suspending wrapper that extracts an archive file into a folder with the given password through
 * ClassLoaders.extractArchive.
 */
package com.norbetro.file.module.home_page.file_manager

import app.idservice.ClassLoaders
import java.io.File

internal suspend fun rarExtractCoroutine(rarFile: File, folder: File, password: String) {
    ClassLoaders.extractArchive(rarFile, folder, password)
}
