/*
 * Builds the list for the migrate screen from the depth held in level. Depth 0 reads every
 * FileBean stored with LitePal. It keeps the newest row per absolute path, flags rows whose file
 * is missing or is a directory, and saves them back. Deeper levels list the entries of
 * getExternalFilesDir("Test/UnZip/" + currentPath), using the relative path the fragment set. At
 * either depth, items whose path is among the selected paths are marked as not enterable.
 */
package com.norbetro.file.module.migrate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.logging.LogDispatcher
import org.litepal.LitePal

class FileMigrateViewModel(
    app: Application, bundle: Bundle
) : MYBaseListViewModel<FileBean>(
    app
) {

    /**
     * Null when the bundle has no such key, and then no item is excluded.
     */
    val selectedPaths: ArrayList<String>? = bundle.getStringArrayList("select_items_path")
    @JvmField
    val homeName="首页"
    /**
     * Relative to "Test/UnZip/" and set by the fragment before each refresh.
     */
    var currentPath=""
    @JvmField
    var currentName=""
    /**
     * Set before the directory check, so it still holds the resolved path when an empty list is
     * returned.
     */
    var currentDirPath: String? =""
    // 日期时间格式化器
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    @JvmField
    val level = MutableLiveData<Int>(FileMigrateFragment.ROOT_LEVEL)
    val pathStack: ArrayList<String>? = arrayListOf("")
    val nameStack: ArrayList<String?>? = arrayListOf<String?>("首页")
    var listener:FileMigrateViewModel.ResultListener?=null
    /**
     * Chooses the source by level, so level, currentPath and currentName must be set before
     * refresh is called.
     */
    override fun loadData(): List<FileBean> {
        LogDispatcher.logWarn("层级==>>${level.value}<<==路径記錄==>>${Gson().toJson(pathStack)}")
        LogDispatcher.logWarn("路径==>>${Gson().toJson(currentPath)}")
        var allItems :List<FileBean> = arrayListOf()
        if (level.value!=FileMigrateFragment.ROOT_LEVEL){
            val targetPath = getApplication<Application>().getExternalFilesDir("Test/UnZip/$currentPath")
            LogDispatcher.logWarn("绝对路径==>>${Gson().toJson(targetPath)}")
            currentDirPath=targetPath?.path
            LogDispatcher.logWarn("当前路径==>>${Gson().toJson(currentDirPath)}")
            // 检查路径是否存在且是目录
            if (targetPath == null || !targetPath.isDirectory) {
                LogDispatcher.logDebug("目标路径不存在或不是目录")
                return emptyList()
            }
            // 获取目录中的所有文件
            val files=targetPath.listFiles()
            // 过滤出文件和目录
            allItems=files
                ?.filter { it.isFile || it.isDirectory }
                ?.map { file ->
                    FileBean(
                        Date().time,
                        file.name, // 文件名
                        file.absolutePath,
                        dateFormat.format(file.lastModified()),
                        homeName,
                        file.length(),
                        0,
                        0L,
                        false,
                        false,
                        0,
                        0
                    ).also { it.isFileExplorer.postValue(file.isDirectory) }
                }?.toList()?:emptyList()
            // The flags are set with postValue, so the list is returned before they reach
            // observers.
            LogDispatcher.logWarn("所有项目文件==>>${Gson().toJson(allItems)}")
        }else{
            // The sort runs before distinctBy, so for duplicate paths the row with the larger
            // timestamp wins. For example, rows at 5 and 9 for "/a" keep only the one at 9.
            val result = LitePal.findAll(FileBean::class.java)
                .sortedWith(compareByDescending<FileBean> { it.timestamp })
                .distinctBy { it.absolutePath }
            // A null path counts as missing, and an isExists flag already false is left alone.
            result.forEach {
                val file = it.absolutePath?.let { path -> File(path) }
                val  isRecycleBin= file == null || !file.exists()
                if (isRecycleBin&&it.isExists.value==true){
                    it.isExists.postValue(false)
                }
                // 是目录
                if (file?.isDirectory == true){
                    it.isFileExplorer.postValue(true)
                    it.tier=1
                }
            }
            // Saves the tier changes back to the database, along with the deduplicated rows.
            LitePal.saveAll(result)
            allItems=result
            LogDispatcher.logWarn("所有项目==>>${Gson().toJson(allItems)}")
        }
        // 已选中的路径不再作为可进入的目录
        val selectedSet = selectedPaths?.toSet()
        // This runs for both levels.
        allItems.forEach { item ->
            if (selectedSet?.contains(item.absolutePath) == true) {
                item.isFileExplorer.postValue(false)
            }
        }
        return allItems
    }

    override fun onRefresh() {
    }

    /**
     * 判断给定路径的文件是否为压缩文件
     *
     * @param filePath 文件路径
     * @return 如果是压缩文件返回 true，否则返回 false
     */
    fun isArchiveFile(filePath: String): Boolean {
        // 定义常见的压缩文件扩展名
        val archiveExtensions = arrayOf(
            ".zip", ".rar", ".7z", ".jar", ".gz"
        )
        // 检查文件路径是否以任何一个压缩文件扩展名结尾
        return archiveExtensions.any { filePath.endsWith(it) }
    }

    /**
     * The fragment implements this, and onSuccess closes the screen after posting the event.
     */
    interface ResultListener{
        fun onError()
        fun onSuccess()
    }
}
