/*
 * Extracts the archive into the folder's path with CommonUtils.unzipFile, passing an empty string
 * and false, and returns that call's result unchanged.
 */
package com.norbetro.file.module.home_page.file

import app.factory.CommonUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ExtractRarCoroutine(
    private val rarFile: File,
    private val folder: File
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = CommonUtils.unzipFile(
        File(rarFile.path),
        folder.path,
        "",
        false
    )
}
