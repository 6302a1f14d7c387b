/*
 * Suspend block that shows a fixed rename-failure toast dialog on the given activity;
 * RenameLaunchHandler launches it through the view model.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

class RenameFailureToast(private val fragmentActivity: FragmentActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragmentActivity.showToastDialog("重命名失败")
    }
}
