/*
 * Hands the bean's absolute path and the Test/Gzip/<fileTimestamp>/ folder under the app's
 * external files directory to SevenZipUtils.compressTo7z, without suspending.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import app.archive.SevenZipUtils
import com.norbetro.file.data.bean.FileBean

fun GzipDecompressCoroutine(
    fileBean: FileBean,
    fragmentActivity: FragmentActivity,
    fileTimestamp: Long
) {
    SevenZipUtils.compressTo7z(
        fileBean.absolutePath,
        fragmentActivity.getExternalFilesDir("Test/Gzip")?.path + "/" + fileTimestamp + "/"
    )
}
