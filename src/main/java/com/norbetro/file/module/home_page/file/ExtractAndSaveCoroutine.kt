/*
 * Success callback of an extraction that writes a new record for the extracted folder and marks
 * the source archive as unzipped. It bumps the archive's unzip counter and uses it to give each
 * extraction record a distinct name. It then saves both records, shows a success toast and runs
 * the caller's follow-up action.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File

// After extraction, records the extracted folder and marks the archive as unzipped
internal class ExtractAndSaveCoroutine(
    private val fileBean: FileBean,
    private val folder: File,
    private val isItem: Boolean,
    private val fileTimestamp: Long,
    private val viewModel: FileListViewModel,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        val unzipCount = fileBean.unzipCount
        // The counter is bumped before the folder check, so a missing folder leaves an in-memory
        // increment that is never saved.
        fileBean.unzipCount = unzipCount?.plus(1)
        if (!folder.exists()) return

        // An item record's own timestamp becomes the source, while any other record passes on the
        // source it already points to.
        val sourceTs = if (isItem) fileBean.timestamp else fileBean.sourceTimestamp
        val newTimestamp = fileTimestamp
        val baseName = fileBean.name!!
        val dotIndex = baseName.indexOf('.')
        // The name is cut at the first dot, so "report.tar.gz" with a counter of 3 becomes
        // "report3".
        val nameWithoutExt = if (dotIndex != -1) baseName.substring(0, dotIndex) else baseName
        val newName = nameWithoutExt + fileBean.unzipCount
        val filePath = folder.absolutePath
        val date = viewModel.dateFormat.format(folder.lastModified())
        val type = "${fileBean.name}解压文件"
        val size = folder.length()

        FileBean(newTimestamp, newName, filePath, date, type, size, 1, sourceTs, true, false).save()
        // The new record is saved first, and only then is the archive flagged and saved.
        fileBean.unzipStatus = true
        fileBean.save()
        fragmentActivity.showToastDialog("解压成功")
        action()
    }
}
