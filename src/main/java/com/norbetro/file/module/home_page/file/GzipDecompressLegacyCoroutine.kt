/*
 * Hands the bean's absolute path and the Test/Gzip/<fileTimestamp>/ folder in the app's external
 * files directory to ClassLoaders.compressFile, as a plain call.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import app.idservice.ClassLoaders
import com.norbetro.file.data.bean.FileBean

fun GzipDecompressLegacyCoroutine(
    fileBean: FileBean,
    fragmentActivity: FragmentActivity,
    fileTimestamp: Long
) {
    ClassLoaders.compressFile(
        fileBean.absolutePath,
        fragmentActivity.getExternalFilesDir("Test/Gzip")?.path + "/" + fileTimestamp + "/"
    )
}
