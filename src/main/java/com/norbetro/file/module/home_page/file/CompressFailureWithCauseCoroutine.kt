/*
 * Shows a compression-failed toast on the activity and then invokes andThen.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog
import java.util.Objects

suspend fun CompressFailureWithCauseCoroutine(
    e: Throwable, fragmentActivity: FragmentActivity, andThen: () -> Unit
) {
    // 显示压缩失败Toast
    fragmentActivity.showToastDialog("压缩失败")
    Objects.toString(e)
    // andThen runs on every call, after the toast.
    andThen.invoke()
}
