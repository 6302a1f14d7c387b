/*
 * Copies or moves the given file into the public Downloads directory under its own name and
 * returns the result of FileNameUtil.copyOrMoveFile.
 */
package com.norbetro.file.module.home_page.file_manager

import android.os.Environment
import app.file.FileNameUtil
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DownloadsFileExistsCheck(private val file: File) : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val downloadsDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val target = File(downloadsDirectory + "/" + file.name)
        // The lambda answers true for any two arguments.
        return FileNameUtil.copyOrMoveFile(file, target, { _, _ -> true }, false)
    }
}
