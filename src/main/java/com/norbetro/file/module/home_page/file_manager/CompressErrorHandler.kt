/*
 * Handles a failed compression coroutine: whatever the Throwable, it shows a fixed failure toast
 * dialog and then runs the caller's action, which receives no error details.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

class CompressErrorHandler(
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend CoroutineScope.(Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        fragmentActivity.showToastDialog("压缩失败")
        Objects.toString(e)
        action()
    }
}
