package com.welsalia.base.arch

import android.app.Activity

/**
 * Runs 500 ms after an activity paused, unless another one resumed meanwhile (kind 0): the app went
 * to the background, so the next resume counts as a first resume again.
 */
class PauseCallbackRunnable(
    private val kind: Int,
    private val tracker: ForegroundTracker,
    private val activity: Activity,
) : Runnable {
    override fun run() {
        if (kind == 0 && tracker.paused) tracker.hasResumed = false
    }
}
