package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

/**
 * Lambda for handling compression error
 */
internal val compressErrorHandlerLambda: suspend (
    Throwable,
    FragmentActivity,
    () -> Unit
) -> Unit = { e, activity, refreshLambda ->
    activity.showToastDialog("压缩失败")
    e.toString()
    refreshLambda()
}
