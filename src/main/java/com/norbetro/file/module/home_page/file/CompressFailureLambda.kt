package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

/**
 * Lambda for handling compression failure case
 */
private val compressFailureLambda: suspend (
    FragmentActivity,
    () -> Unit
) -> Unit = { activity, refreshLambda ->
    showToastDialog(activity, "压缩失败")
    refreshLambda()
}
