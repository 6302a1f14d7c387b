/*
 * Holds an archive, a destination and a password so that extraction can run later as a plain call.
 */
package com.norbetro.file.module.home_page.file_manager

import app.archive.SevenZipUtils
import java.io.File

class ExtractRarTask(
    private val rarFile: File,
    private val folder: File,
    private val password: String
) {
    operator fun invoke() {
        SevenZipUtils.extractEncryptedArchive(rarFile, folder, password)
    }
}
