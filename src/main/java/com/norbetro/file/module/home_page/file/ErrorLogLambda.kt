package com.norbetro.file.module.home_page.file

/**
 * 错误回调Lambda函数
 * 
 * 功能说明：
 * - 读取Fragment的标签与异常文本，但不产生任何输出
 * 
 * @param fragment Fragment对象
 * @param throwable 异常对象
 */
private suspend fun ErrorLogLambda(
    fragment: FileListFragment,
    throwable: Throwable
) {
    // 读取默认索引、标签和异常文本
    val s: Int = FileListFragment.DEFAULT_INDEX
    // These values are evaluated and then discarded, so the error is neither logged nor shown.
    fragment.tag
    throwable.toString()
}
