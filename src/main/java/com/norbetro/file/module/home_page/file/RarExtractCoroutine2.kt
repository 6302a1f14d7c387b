/*
 * Calls CommonUtils.unzipFile on the given archive, into the given folder, with the password and
 * false, returning its result unchanged.
 */
package com.norbetro.file.module.home_page.file

import app.factory.CommonUtils
import java.io.File

/**
 * rar文件解压（协程任务）
 */
class RarExtractCoroutine2(
    private val rarFile: File,
    private val folder: File,
    private val password: String
) {

    suspend operator fun invoke(): Any? {
        return CommonUtils.unzipFile(
            File(rarFile.path),
            folder.path,
            password,
            false
        )
    }
}
