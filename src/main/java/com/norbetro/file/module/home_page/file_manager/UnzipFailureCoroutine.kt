/*
 * Error handler for a suspending task: it ignores the scope and the throwable, shows a failure
 * toast dialog, then runs the caller's action.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

class UnzipFailureCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: Throwable) {
        fragmentActivity.showToastDialog("解压失败")
        action()
    }
}
