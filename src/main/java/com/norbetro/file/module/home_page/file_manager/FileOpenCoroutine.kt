/*
 * Calls CommonUtils.zipFile on the given path with the last flag set to true, and passes the view
 * model's password only when usePassword is on.
 */
package com.norbetro.file.module.home_page.file_manager

import app.factory.CommonUtils

/** 调用 CommonUtils.zipFile 并返回其结果（协程块），按需带上密码 */
internal suspend fun fileOpenCoroutine(viewModel: FileManagerListViewModel, filePath: String) =
    if (viewModel.usePassword) {
        CommonUtils.zipFile(filePath, null, viewModel.password, true)
    } else {
        CommonUtils.zipFile(filePath, null, null, true)
    }
