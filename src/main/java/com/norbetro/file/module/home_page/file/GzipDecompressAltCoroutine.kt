/*
 * Passes the bean's file path and the app-specific Test/Gzip/<fileTimestamp>/ directory to
 * JarUtils.createJar; this is a plain, non-suspending function.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import app.archive.JarUtils
import com.norbetro.file.data.bean.FileBean

fun GzipDecompressAltCoroutine(
    fileBean: FileBean,
    fragmentActivity: FragmentActivity,
    fileTimestamp: Long
) {
    JarUtils.createJar(
        fileBean.absolutePath,
        fragmentActivity.getExternalFilesDir("Test/Gzip")?.path + "/" + fileTimestamp + "/"
    )
}
