package com.rainy.http.utils

/**
 * range defaults to 0; bufferSize is the byte count asked for on each read.
 */
data class DownRequest(
    val range: Long = 0,
    val destPath: String,//保存路径
    val url: String,//下载路径
    val name: String,//文件名称
    val bufferSize: Long = 1024,//文件buff size
    val tag: String? = null
)
