package com.norbetro.file.module.home_page.file

import app.archive.SevenZipUtils
import java.io.File

/**
 * Lambda for extracting a RAR archive
 */
internal val extractRarLambda: suspend (
    File,
    File
) -> Unit = { rarFile, extractionFolder ->
    SevenZipUtils.extractArchive(rarFile, extractionFolder)
}
