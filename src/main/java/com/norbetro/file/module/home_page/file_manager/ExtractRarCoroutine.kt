/*
 * Suspending step that extracts the archive file into the folder with SevenZipUtils; it ignores
 * the scope, passes no password and catches nothing.
 */
package com.norbetro.file.module.home_page.file_manager

import app.archive.SevenZipUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ExtractRarCoroutine(
    private val rarFile: File,
    private val folder: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        SevenZipUtils.extractArchive(rarFile, folder)
    }
}
