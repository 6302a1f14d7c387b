/*
 * Writes each message to the Android log at debug priority under the caller's tag.
 */
package com.rainy.http.utils

import android.util.Log

/** The network module's debug log. */
object HttpLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
