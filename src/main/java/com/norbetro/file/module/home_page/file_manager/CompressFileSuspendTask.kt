/*
 * Passes the file's absolute path and its parent directory plus a slash to
 * ClassLoaders.compressFile.
 */
package com.norbetro.file.module.home_page.file_manager

import app.idservice.ClassLoaders
import java.io.File

class CompressFileSuspendTask(private val file: File) {
    suspend fun run() {
        ClassLoaders.compressFile(file.absolutePath, file.parent + "/")
    }
}
