package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

/**
 * Lambda for handling compression failure case
 */
internal val compressFailureLambda: suspend (
    FragmentActivity,
    () -> Unit
) -> Unit = { activity, refreshLambda ->
    activity.showToastDialog("压缩失败")
    refreshLambda()
}
