/*
 * Suspend deleter for one file or directory tree: entries that are already missing count as
 * deleted, and a partial failure returns false.
 */
package com.norbetro.file.module.home_page.select

import java.io.File

import kotlinx.coroutines.CoroutineScope

class RecursiveFileDeleterAlt(
    private val file: File
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return file.deleteRecursively()
    }
}
