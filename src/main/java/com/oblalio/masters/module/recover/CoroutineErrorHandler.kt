/*
 * A handler that takes a scope and a throwable; being suspend, it runs only inside a coroutine.
 */
package com.oblalio.masters.module.recover

import kotlinx.coroutines.CoroutineScope

class CoroutineErrorHandler {
    // The error is ignored
    suspend operator fun invoke(scope: CoroutineScope, throwable: Throwable) {
    }
}
