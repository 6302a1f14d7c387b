/*
 * Holds a value from sp under key sp_diff_time, default 0L, created lazily, plus an in-memory copy
 * starting null.
 */
package app.http

import android.app.Application
import app.util.sp
import org.koin.java.KoinJavaComponent

object DiffTimeHolder {

    val diffTimeSp by lazy {
        sp(KoinJavaComponent.get<Application>(Application::class.java, null, null), "sp_diff_time", 0L)
    }

    var cachedDiffTime: Long? = null
}
