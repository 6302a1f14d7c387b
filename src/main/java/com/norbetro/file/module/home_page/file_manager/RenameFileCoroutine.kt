package com.norbetro.file.module.home_page.file_manager

import app.file.FileNameUtil
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class RenameFileCoroutine(private val file: File, private val renameString: String) :
    suspend (CoroutineScope) -> Boolean {
    /**
     * Returns the result of renaming [file] to [renameString]; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val rename = FileNameUtil.rename(file, renameString)
        return rename
    }
}
