/*
 * Success handler that shows a success toast dialog on the activity and then runs the caller's
 * action; unlike RenameSuccessCoroutine, it closes no dialog.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

class UnzipSuccessCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: Unit) {
        fragmentActivity.showToastDialog("解压成功")
        action()
    }
}
