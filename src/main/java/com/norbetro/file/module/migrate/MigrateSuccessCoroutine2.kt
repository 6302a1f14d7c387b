/*
 * Reports success to listener's onSuccess; nothing happens when listener is null.
 */
package com.norbetro.file.module.migrate

import kotlinx.coroutines.CoroutineScope

suspend fun FileMigrateViewModel.MigrateSuccessCoroutine2(scope: CoroutineScope, it: Unit) {
    listener?.onSuccess()
}
