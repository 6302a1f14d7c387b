/*
 * Passes the file's absolute path, the password and false to CommonUtils.zipFile, targeting a
 * timestamp-named folder under the app's external Test/Gzip directory, and returns its result.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import app.factory.CommonUtils
import com.norbetro.file.data.bean.FileBean

/**
 * 带密码处理文件，输出到 Test/Gzip 下以时间戳命名的目录（协程任务）
 */
class GzipExtractCoroutine(
    private val fileBean: FileBean,
    private val fragmentActivity: FragmentActivity,
    private val fileTimestamp: Long,
    private val password: String
) {

    suspend operator fun invoke(): Any? {
        // With timestamp 42, the target is the Test/Gzip path followed by /42/, ending in a slash.
        return CommonUtils.zipFile(
            fileBean.absolutePath,
            fragmentActivity.getExternalFilesDir("Test/Gzip")?.path + "/" + fileTimestamp + "/",
            password,
            false
        )
    }
}
