package com.norbetro.file.module.home_page.select

import kotlinx.coroutines.CoroutineScope
import logging.AppLogManager

/**
 * Failure handler that only logs; the record and the file are left as they are.
 */
class DeleteFileFailureLambda : suspend (CoroutineScope, Throwable?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable?) {
        AppLogManager.log("删除失败")
    }
}
