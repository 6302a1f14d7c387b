package com.norbetro.file.module.home_page.select

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Suspend lambda returning whether the whole tree under the file was removed; a partial delete
 * yields false.
 */
class DeleteRecursivelyLambda(private val file: File) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return file.deleteRecursively()
    }
}
