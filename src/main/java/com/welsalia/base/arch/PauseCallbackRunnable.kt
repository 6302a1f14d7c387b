/*
 * When run, it reads the shared tracker and clears hasResumed only if type is 0 and the tracker
 * still reports paused.
 */
package com.welsalia.base.arch

import android.app.Activity

/**
 * Runs 500 ms after an activity paused: when no activity resumed since, the app went to the
 * background, and the next resume counts as a first one again.
 */
class PauseCallbackRunnable(private val type: Int, private val tracker: ForegroundTracker, private val activity: Activity) : Runnable {
    override fun run() {
        if (type == 0 && tracker.paused) {
            tracker.hasResumed = false
        }
    }
}
