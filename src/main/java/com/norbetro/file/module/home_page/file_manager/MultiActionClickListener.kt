package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import app.http.HttpLogInterceptor

/**
 * Click listener shared by several screens: kinds 0 and 1 cancel [target] as a dialog,
 * any other kind clears the HTTP log of [target], a [HttpLogActivity].
 */
internal class MultiActionClickListener(
    private val target: Any?,
    private val actionKind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionKind) {
            // Kinds 0 and 1 behave the same; a non-Dialog target throws ClassCastException.
            0 -> (target as Dialog?)?.cancel()
            1 -> (target as Dialog?)?.cancel()
            else -> {
                // Any kind other than 0 or 1 requires a HttpLogActivity target, else the cast
                // throws.
                val activity = target as HttpLogActivity
                HttpLogInterceptor.logFile.deleteRecursively()
                activity.clearLog()
            }
        }
    }
}
