package com.norbetro.file.module.home_page.select

import com.norbetro.file.data.bean.FileBean
import kotlinx.coroutines.CoroutineScope
import app.logging.LogDispatcher

/**
 * Success handler that removes the bean's database record; a failed delete never reaches it, as
 * DeleteRecursivelyLambda throws on a partial delete.
 */
class DeleteFileSuccessLambda(private val fileBean: FileBean) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Boolean?) {
        fileBean.delete()
        LogDispatcher.logDebug("删除成功")
    }
}
