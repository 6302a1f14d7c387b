/*
 * Tells foreground from background using activity resumes and pauses. A pause only schedules a
 * task 500 ms later on the handler, and any resume within that window cancels it. As a result, a
 * switch between activities that resumes within 500 ms never reaches the delayed task.
 */
package com.welsalia.base.arch

import android.app.Activity
import android.os.Handler
import androidx.annotation.CallSuper

/**
 * 前台状态追踪器
 * 跟踪应用的前台和后台切换
 */
abstract class ForegroundTracker : ActivityLifecycles.ActivityCallbackBase() {
    var currentActivity: Activity? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the tracker.
     */
    val handler = Handler()
    var pendingPauseTask: PauseCallbackRunnable? = null

    /**
     * 是否已恢复过前台
     */
    var hasResumed = false

    /**
     * 暂停状态标志，默认为后台状态
     */
    var paused = true

    /**
     * 首次恢复到前台时的回调方法，具体实现由子类完成
     * 仅在 hasResumed 为 false 时调用
     */
    abstract fun onFirstResumed(activity: Activity)

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = activity
        if (!this.hasResumed) {
            this.onFirstResumed(activity)
        }
        this.paused = false
        this.hasResumed = true

        this.pendingPauseTask?.let {
            this.handler.removeCallbacks(it)
        }
    }

    @CallSuper
    final override fun onActivityPaused(activity: Activity) {
        this.paused = true

        this.pendingPauseTask?.let {
            this.handler.removeCallbacks(it)
        }

        // The old task is removed before pendingPauseTask is replaced, which keeps at most one
        // delayed task queued.
        this.pendingPauseTask = PauseCallbackRunnable(0, this, activity)
        this.handler.postDelayed(this.pendingPauseTask!!, 500)
    }
}
