/*
 * Suspending step that shows a success toast dialog on the activity and then invokes the listener.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

internal suspend fun extractSuccessCoroutine(activity: FragmentActivity, listener: () -> Unit) {
    activity.showToastDialog("解压成功")
    listener.invoke()
}
