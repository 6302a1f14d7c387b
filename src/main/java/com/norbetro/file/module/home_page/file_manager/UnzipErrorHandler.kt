/*
 * Unzip error handler: for any Throwable it shows a fixed unzip-failure toast dialog, then cancels
 * the given dialog when it is not null.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope

class UnzipErrorHandler(private val fragmentActivity: FragmentActivity, private val dialogRename: Dialog?) :
    suspend CoroutineScope.(Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        fragmentActivity.showToastDialog("解压失败,密码错误")

        dialogRename?.cancel()

    }
}
