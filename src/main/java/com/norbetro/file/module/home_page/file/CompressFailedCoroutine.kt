/*
 * Shows a compression-failed toast dialog on the activity, then invokes the andThen callback.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

suspend fun CompressFailedCoroutine(
    fragmentActivity: FragmentActivity, andThen: () -> Unit
) {
    // 显示压缩失败Toast
    fragmentActivity.showToastDialog("压缩失败")
    andThen.invoke()
}
