package com.norbetro.file.module.home_page.file_manager

import app.logging.LogDispatcher
import toast.ToastUtil

/** 分享失败协程块 */
internal suspend fun shareErrorCoroutine(it: Throwable) {
    // Only a fixed toast is shown. The throwable goes to the verbose log.
    ToastUtil.show("分享文件出错!")
    LogDispatcher.broadcast.logVerbose("share fail($it)")
}
