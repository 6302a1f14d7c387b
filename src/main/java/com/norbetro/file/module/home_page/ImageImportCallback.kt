/*
 * Imports picked media into the app's external Test/UnZip folder and records each item as a
 * FileBean. For every item it resolves the media uri to a file path on the IO dispatcher, copies
 * that file into the folder, saves a row and posts FolderCreatedEvent. Each item runs in its own
 * job on the fragment's view model, so one event is posted per imported file. A failure in either
 * resolving or copying shows its message as a toast and skips that item. Cancelling the picker
 * also posts the event.
 */
package com.norbetro.file.module.home_page

import app.util.ToastHelper
import com.welsalia.base.arch.BaseViewModel
import com.norbetro.file.data.bean.FileBean
import event.FolderCreatedEvent
import org.greenrobot.eventbus.EventBus
import app.file.FileNameUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.ImageListCallback
import media.MediaFile
import java.io.File
import java.util.Date

class ImageImportCallback(val fragment: HomePageFragment) : ImageListCallback<MediaFile> {
    override fun importImages(imgList: ArrayList<MediaFile>) {
        val cachePath = fragment.requireActivity().getExternalFilesDir("Test/UnZip")?.path
        for (i in imgList.indices) {
            BaseViewModel.execute(fragment.viewModel) {
                withContext(Dispatchers.IO) {
                    MediaPathResolver(
                        fragment.requireContext(), imgList[i].uri
                    ).resolve()!!
                }
            }.onSuccess {
                // Resolving runs on IO; it is the resolved path, not the uri, that is copied
                // and measured.
                var file = File(it)
                // The destination keeps the source file name, so two sources with the same name
                // target the same path.
                val outPutFile = File("$cachePath/${file.name}")
                // The length is read from the source before the copy and is stored as the bean's
                // size.
                val fileLength = file.length()
                // 复制文件
                BaseViewModel.execute(fragment.viewModel) {
                    FileNameUtil.copyOrMoveFile(
                        FileNameUtil.getFileByPath(it),
                        FileNameUtil.getFileByPath("$cachePath/${file.name}"),
                        { _, _ -> true },
                        false
                    )
                }.onSuccess {
                    // 插入数据库
                    FileBean(
                        Date().time,
                        outPutFile.name,
                        outPutFile.absolutePath,
                        "",
                        "本地文件",
                        fileLength,
                        2,
                        0L,
                        false,
                        false
                    ).save()

                    EventBus.getDefault().post(FolderCreatedEvent())
                }.onError {
                    ToastHelper.show(it.message)
                }
            }.onError {
                ToastHelper.show(it.message)
            }
        }
    }

    override fun onCancel() {
        EventBus.getDefault().post(FolderCreatedEvent())
    }

}
