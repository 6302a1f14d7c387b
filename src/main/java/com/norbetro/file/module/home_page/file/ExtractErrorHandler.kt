/*
 * Failure callback for extraction: shows a toast dialog saying extraction failed and encrypted jar
 * packages are not supported, then runs the given callback.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.diy.showToastDialog

/**
 * 失败回调
 */
class ExtractErrorHandler(
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) {

    suspend operator fun invoke(e: Throwable) {

        fragmentActivity.showToastDialog("解压出错,暂不支持加密jar包")

        e.toString()

        action.invoke()

    }
}
