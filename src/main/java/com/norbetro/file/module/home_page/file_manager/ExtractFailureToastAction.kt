/*
 * Shows a toast dialog saying extraction failed because encrypted jar archives are unsupported,
 * then runs the callback.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

internal suspend fun extractFailureToastAction(
    fragmentActivity: FragmentActivity,
    action: () -> Unit,
) {
    fragmentActivity.showToastDialog("解压出错,暂不支持加密jar包")
    action()
}
