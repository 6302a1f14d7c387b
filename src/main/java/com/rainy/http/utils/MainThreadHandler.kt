/*
 * Keeps one Handler on the main looper for posting work. checkInIo throws IllegalStateException
 * with the given message when it is called on the main thread.
 */
package com.rainy.http.utils

import android.os.Handler
import android.os.Looper

/** Posts to the main thread, and checks that blocking work stays off it. */
object MainThreadHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }

    fun checkInIo(message: String) {
        check(Looper.myLooper() != Looper.getMainLooper()) { message }
    }
}
