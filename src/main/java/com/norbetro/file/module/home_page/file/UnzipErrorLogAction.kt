/*
 * Logs the unzip exception at debug level, shows a fixed failure toast dialog, then runs the
 * caller's follow-up action.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import app.logging.LogDispatcher

suspend fun unzipErrorLogAction(e: Throwable, activity: FragmentActivity,action: () -> Unit) {
    LogDispatcher.setTag("TAG")
    LogDispatcher.logDebug("decompressionZip: $e")
    activity.showToastDialog("解压失败")
    action()
}
