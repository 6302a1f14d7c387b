package com.rainy.http.utils

/** How far a download is: [percent] of [contentLength] bytes, [current] bytes so far. */
data class DownloadProgress(var percent: Int, var current: Long, var contentLength: Long)
