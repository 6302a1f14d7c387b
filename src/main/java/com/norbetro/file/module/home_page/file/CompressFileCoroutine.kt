/*
 * Registers a finished compression: it increments the source bean's count, derives the archive
 * path, renames it using the view model's currentFolder, and on success saves a FileBean for the
 * archive. currentFolder serves as the new file name and is reset only after success.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import app.file.FileNameUtil
import app.logging.LogDispatcher
import java.io.File

suspend fun CompressFileCoroutine(
    fileBean: FileBean, fragmentActivity: FragmentActivity, fileTimestamp: Long,
    viewModel: FileListViewModel, andThen: () -> Unit
) {
    //1、压缩次数+1
    fileBean.gzipCount = fileBean.gzipCount?.plus(1)
    //2、获取文件名前缀
    var fileNamePrefix = fileBean.name
    if (fileNamePrefix != null && fileNamePrefix.contains(".")) {
        // Keeps the text before the last dot, so "a.b.txt" becomes "a.b".
        fileNamePrefix = fileNamePrefix.substring(0, fileNamePrefix.lastIndexOf('.'))
    }
    //3、创建同名压缩文件
    val gzipFile = File(
        fragmentActivity.getExternalFilesDir("Test/Gzip")?.path + "/" + fileTimestamp + "/" +
                fileNamePrefix + ".7z"
    )
    // Appends the archive's extension to currentFolder, which then names the rename target.
    viewModel. currentFolder =
        viewModel.currentFolder + "." + FileNameUtil.getFileExtension(gzipFile.path)
    val okName = FileNameUtil.rename(
        FileNameUtil.getFileByPath(gzipFile.path),
        viewModel.currentFolder
    )
    val renamedFile = File(
        fragmentActivity.getExternalFilesDir("Test/Gzip")?.path + "/" + fileTimestamp + "/" +
                viewModel.currentFolder
    )
    LogDispatcher.logWarn("旧==>>${gzipFile.path}<<==新==>>${renamedFile.path}")
    if (okName) {
        if (!renamedFile.exists()) {
            // Returning here skips andThen and leaves currentFolder unchanged.
            return
        }
        //添加数据库
        FileBean(
            fileTimestamp, viewModel. currentFolder,
            renamedFile.absolutePath, viewModel.dateFormat.format(renamedFile.lastModified()),
            fileBean.name + "压缩文件", renamedFile.length(), 0,
            fileBean.sourceTimestamp, false, false, 0, 0
        ).save()
        //更新源文件列表数据库
        if (viewModel. canLoadMore) {
            // The source bean, with its raised count, is saved only when canLoadMore is true.
            fileBean.save()
        }
        viewModel.currentFolder = ""
        // 显示压缩成功Toast
        fragmentActivity.showToastDialog("压缩成功")
    } else {
        // andThen still runs after a failed rename.
        LogDispatcher.logWarn("文件命名失败")
    }
    andThen.invoke()
}
