/*
 * Failure handler for a file-delete coroutine; it ignores the error and only logs a debug message.
 */
package com.norbetro.file.module.home_page.select

import kotlinx.coroutines.CoroutineScope
import app.logging.LogDispatcher

class DeleteFileFailureLambda : suspend (CoroutineScope, Throwable?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable?) {
        LogDispatcher.logDebug("删除失败")
    }
}
