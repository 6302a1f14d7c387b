package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import app.factory.CommonUtils
import java.io.File

// Extracts the archive into Test/UnZip/<timestamp> and returns the extraction result
suspend fun unzipFileTask(bean: FileBean,activity: FragmentActivity,fileTimestamp: Long) =
    CommonUtils.unzipFile(
        File(bean.absolutePath),
        "${activity.getExternalFilesDir("Test/UnZip")?.path}/$fileTimestamp",
        "",
        true
    )
