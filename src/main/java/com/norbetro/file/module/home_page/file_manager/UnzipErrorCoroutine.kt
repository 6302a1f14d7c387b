/*
 * Failure callback for an unzip job: it shows a failure toast dialog on fragmentActivity, then
 * runs action, and ignores both the scope and the thrown error.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

internal class UnzipErrorCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        fragmentActivity.showToastDialog("解压失败")
        action()
    }
}
