/*
 * Suspending step that extracts the archive into the folder with JarUtils.extractJar, so a success
 * result is Unit.
 */
package com.norbetro.file.module.home_page.file

import app.archive.JarUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class RarExtractCoroutine(
    private val rarFile: File,
    private val folder: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        JarUtils.extractJar(rarFile, folder)
    }
}
