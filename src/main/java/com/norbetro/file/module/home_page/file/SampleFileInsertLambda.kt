package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import com.norbetro.file.data.bean.FileBean
import java.io.File
import java.util.Date

/**
 * Lambda for creating and inserting sample file record
 */
private val insertSampleFileRecordLambda: suspend (
    File
) -> Unit = { homeFileDir ->
    val fileBean = FileBean(
        Date().time,
        "示例文件.zip",
        "$homeFileDir/TestFile.zip",
        "",
        "本地文件",
        5722000L,
        0,
        0L,
        false,
        false
    )
    fileBean.save()
}

/**
 * Lambda for refreshing the list after sample file insertion
 */
private val showInsertSuccessLambda: suspend (
    FileListViewModel
) -> Unit = { viewModel ->
    viewModel.refresh()
}

/**
 * Lambda for showing failure message for sample file insertion
 */
private val showInsertFailureLambda: suspend (
    FileListFragment
) -> Unit = { fragment ->
    ToastHelper.show(fragment, "失败")
}

/**
 * Lambda for inserting the sample file record once the sample file is prepared
 */
private val sampleFileInsertLambda: suspend (
    Boolean?,
    File,
    FileListFragment
) -> Unit = { isPrepared, homeFileDir, fragment ->
    if (isPrepared == true) {
        // The record is saved before the refresh so the reloaded list includes it.
        insertSampleFileRecordLambda(homeFileDir)
        showInsertSuccessLambda(fragment.viewModel)
    } else {
        // A null result is treated the same as false.
        showInsertFailureLambda(fragment)
    }
}
