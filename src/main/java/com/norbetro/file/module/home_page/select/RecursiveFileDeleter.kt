/*
 * Deletes a file or a whole directory tree and returns false if any entry could not be removed;
 * the scope goes unused.
 */
package com.norbetro.file.module.home_page.select

import java.io.File

import kotlinx.coroutines.CoroutineScope

class RecursiveFileDeleter(private val currentFile: File) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean = currentFile.deleteRecursively()
}
