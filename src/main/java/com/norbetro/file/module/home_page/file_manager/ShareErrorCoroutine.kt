/*
 * Reports a failed share with a toast and logs the throwable.
 */
package com.norbetro.file.module.home_page.file_manager

import app.util.ToastHelper
import app.logging.LogDispatcher

/** 分享失败协程块 */
internal suspend fun shareErrorCoroutine(it: Throwable) {
    ToastHelper.show("分享文件出错!")
    LogDispatcher.logVerbose("share fail($it)")
}
