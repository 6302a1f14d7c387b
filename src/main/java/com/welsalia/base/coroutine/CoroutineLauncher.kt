/*
 * Wraps scope.launch so that result handlers can be chained after the start. onSuccess, onError
 * and onFinally only store their blocks. The coroutine reads each field at the moment it needs it,
 * so the last block registered before then is the one that runs.
 */
package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A coroutine started by BaseViewModel.launch; onSuccess and onError are registered right after
 * the call, before the block runs (it is dispatched, not run in place).
 */
class CoroutineLauncher<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {

    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var always: (suspend CoroutineScope.() -> Unit)? = null

    val job: Job = scope.launch {
        try {
            val result = try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is passed on untouched, so a cancelled job reaches neither the
                // error block nor the success block, only the finally block.
                throw e
            } catch (e: Throwable) {
                // With no onError set, the failure is dropped here and the coroutine ends
                // normally.
                error?.invoke(this, e)
                return@launch
            }
            // Runs outside the inner try, so an exception thrown by the success block is not
            // handed to the error block.
            success?.invoke(this, result)
        } finally {
            always?.invoke(this)
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): CoroutineLauncher<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): CoroutineLauncher<T> {
        error = block
        return this
    }

    /** block runs last, whether the coroutine succeeded, failed or was cancelled. */
    fun onFinally(block: suspend CoroutineScope.() -> Unit): CoroutineLauncher<T> {
        always = block
        return this
    }

    companion object {
        @JvmStatic
        fun <T> onSuccess(launcher: CoroutineLauncher<T>, block: suspend CoroutineScope.(T) -> Unit) =
            launcher.onSuccess(block)

        @JvmStatic
        fun <T> onError(launcher: CoroutineLauncher<T>, block: suspend CoroutineScope.(Throwable) -> Unit) =
            launcher.onError(block)
    }
}
