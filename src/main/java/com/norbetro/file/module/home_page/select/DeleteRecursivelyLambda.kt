package com.norbetro.file.module.home_page.select

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Suspend lambda removing the whole tree under the file; a partial delete throws.
 */
class DeleteRecursivelyLambda(private val file: File) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return file.deleteRecursively().also { check(it) }
    }
}
