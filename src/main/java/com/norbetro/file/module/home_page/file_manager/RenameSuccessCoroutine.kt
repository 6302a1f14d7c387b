/*
 * Success handler for the password extraction: it cancels the password dialog if there is one,
 * shows a success toast on the activity, then runs the caller's action, in that order.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

class RenameSuccessCoroutine(
    private val dialogRename: Dialog?,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: Unit) {
        dialogRename?.cancel()
        fragmentActivity.showToastDialog("解压成功")
        action()
    }

}
