/*
 * Extracts rarFile into folder by delegating to JarUtils.extractJar.
 */
package com.norbetro.file.module.home_page.file_manager

import app.archive.JarUtils
import java.io.File

internal fun rarExtractTask(rarFile: File, folder: File) {
    JarUtils.extractJar(rarFile, folder)
}
