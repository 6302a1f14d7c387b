/*
 * Callback that, when the previous step reports true, saves a record for a sample zip in the home
 * directory and refreshes the list. A false or null result shows a failure toast instead.
 */
package com.norbetro.file.module.home_page.select

import com.norbetro.file.data.bean.FileBean
import kotlinx.coroutines.CoroutineScope
import app.util.ToastHelper
import java.io.File
import java.util.Date

class SampleFileCreator(
    private val homeFileDir: File,
    private val homeFragment: HomePageSelectFragment
) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, success: Boolean?) {
        if (success == true) {
            // The current time becomes the record's timestamp, which FileDeleteClickListener later
            // uses as its lookup key. The size is a fixed number and is not read from the file.
            val fileBean = FileBean(
                timestamp = Date().time,
                name = "示例文件.zip",
                absolutePath = "$homeFileDir/TestFile.zip",
                updateTime = "",
                source = "本地文件",
                size = 5722000L,
                tier = 0,
                sourceTimestamp = 0L,
                unzipStatus = false,
                deleteStatus = false
            )
            fileBean.save()
            homeFragment.viewModel.refresh()
        } else {
            ToastHelper.show(homeFragment, "失败")
        }
    }
}
