/*
 * Suspend callback that takes a coroutine scope and a throwable; it never uses the scope and
 * returns nothing.
 */
package com.norbetro.file.module.home_page.select

import java.util.Objects

import kotlinx.coroutines.CoroutineScope

class DeleteErrorHandler(private val fragment: HomePageSelectFragment) {
    suspend operator fun invoke(scope: CoroutineScope, t: Throwable) {
        // 只读取日志标签和异常文本，不做其它处理
        val tag = fragment.tag
        Objects.toString(t)
    }
}
