/*
 * Streams an HTTP response body into destPath/name on a worker thread, reading chunks of
 * bufferSize bytes until end of stream or until cancel returns true. Progress is an integer
 * percent posted to the main thread only when it changes. One progress object is reused for the
 * posted value, and another for what the callback receives.
 */
package com.rainy.http.utils

import androidx.annotation.WorkerThread
import java.io.File
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

/**
 * 将ResponseBody保存到request指定的文件中,并在主线程回调下载进度
 * */
@WorkerThread
fun ResponseBody.saveResponseBody(
    request: DownRequest,
    cancel: () -> Boolean,
    progressCallback: ((DownloadProgress) -> Unit)?
) {
    var temProgress: DownloadProgress? = null
    //保存处理
    val destPath = request.destPath
    val file = File(destPath)
    // destPath is treated as a directory and created with its parents; the file itself is created
    // by sink().
    if (!file.exists()) {
        HttpLogger.log("ResponseBodyKTX","create file path:${file.path}")
        file.mkdirs()
    }
    val des = File("$destPath${File.separator}${request.name}")
    val source = source()
    val total = contentLength()
    val bufferSize: Long = request.bufferSize
    val desFile = File(des.path)
    val showProgressCallback =
        { progress: DownloadProgress ->
            progressCallback?.run {
                if (temProgress==null)temProgress= DownloadProgress(progress.percent,progress.current,progress.contentLength)
                temProgress!!.run {
                    percent=progress.percent
                    current=progress.current
                    contentLength=progress.contentLength
                }
                invoke(temProgress!!)
            }
        }
    var lastProgress = 0
    var progress: DownloadProgress? = null
    desFile.sink().buffer().use {
        MainThreadHandler.checkInIo("io can not in main thread")
        val buffer=it.buffer
        source.use { source ->
            var current = 0L
            var boi: Long ?= null
            while (true) {
                boi = source.read(buffer, bufferSize)
                if (boi == -1L) {
                    break
                }
                // Checked after a successful read, so that chunk is already buffered and is
                // flushed when use closes the sink.
                if (cancel()) {
                    HttpLogger.log("FileKTX","cancel save")
                    break
                }
                boi = boi!!
                current += boi
                it.emitCompleteSegments()
                //计算进度,仅在百分比变化时回调
                val currentProgress = if (total > 0) (current * 100 / total).toInt() else 0
                if (currentProgress != lastProgress) {
                    lastProgress = currentProgress
                    if (progress==null) progress= DownloadProgress(currentProgress,current,total)
                    progress!!.let {
                        it.current=current
                        it.percent=currentProgress
                        it.contentLength=total
                        MainThreadHandler.post {
                            showProgressCallback.invoke(it)
                        }
                    }
                }
            }
        }
    }
}
