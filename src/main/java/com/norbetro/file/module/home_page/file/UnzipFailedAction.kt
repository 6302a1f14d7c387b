/*
 * Failure callback for a password unzip: it shows the wrong-password message, runs the caller's
 * action, then cancels the dialog if one was given. The Throwable itself is ignored.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

class UnzipFailedAction(
    private val dialogRename: Dialog?,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        fragmentActivity.showToastDialog("解压失败,密码错误")
        action.invoke()
        dialogRename?.cancel()
    }
}
