/*
 * Extracts rarFile into folder through ClassLoaders.extractArchive inside a coroutine. The scope
 * is unused, and any exception is not caught here.
 */
package com.norbetro.file.module.home_page.file_manager

import app.idservice.ClassLoaders
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class UnzipRarCoroutine(
    private val rarFile: File,
    private val folder: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClassLoaders.extractArchive(rarFile, folder, "")
    }
}
