package com.norbetro.file.module.home_page.file_manager

import app.file.FileNameUtil
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class RenameFileCoroutine(private val file: File, private val renameString: String) :
    suspend (CoroutineScope) -> Boolean {
    /**
     * Renames [file] to [renameString]; a refused rename (the name is taken) throws, so the
     * caller's failure path runs. The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val rename = FileNameUtil.rename(file, renameString)
        check(rename) { "rename refused: $renameString" }
        return rename
    }
}
