/*
 * Success callback for an unzip job: it shows a success toast dialog on fragmentActivity, then
 * runs action, and ignores both the scope and the files array.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class UnzipSuccessCoroutine2(
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Array<File?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, files: Array<File?>) {
        fragmentActivity.showToastDialog("解压成功")
        action()
    }
}
