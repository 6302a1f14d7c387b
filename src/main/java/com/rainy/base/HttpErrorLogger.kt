package com.rainy.base

import app.log2.AppLogger

/**
 * Logs any HTTP failure's text through AppLogger at error level.
 */
object HttpErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.error("http failed:$throwable")
    }
}
