/*
 * Reports a failure to listener's onError; the scope and the exception go unused.
 */
package com.norbetro.file.module.migrate

import kotlinx.coroutines.CoroutineScope

suspend fun FileMigrateViewModel.MigrateErrorCoroutine2(scope: CoroutineScope, e: Throwable) {
    listener?.onError()
}
