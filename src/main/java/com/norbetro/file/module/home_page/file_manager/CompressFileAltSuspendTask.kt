/*
 * Builds a jar from the given file, writing output into its parent directory plus a slash.
 */
package com.norbetro.file.module.home_page.file_manager

import app.archive.JarUtils
import java.io.File

class CompressFileAltSuspendTask(private val file: File) {
    suspend fun run() {
        JarUtils.createJar(file.absolutePath, file.parent + "/")
    }
}
