/*
 * Compresses the given file to 7z, targeting its parent directory path with a trailing slash.
 */
package com.norbetro.file.module.home_page.file_manager

import app.archive.SevenZipUtils
import java.io.File

class CompressFileBackgroundTask(private val file: File) {
    suspend fun run() {
        SevenZipUtils.compressTo7z(file.absolutePath, file.parent + "/")
    }
}
