/*
 * Keeps the elapsed-realtime moment of the latest permission prompt; notifyPermissionRequest is
 * the only writer, so the value stays 0 until it is first called.
 */
package com.welsalia.permission

import android.os.SystemClock
import com.welsalia.common.AhzyPluginRegistry

/**
 * The registry hears of each system permission prompt before it covers the app; the moment is kept
 * (elapsed-realtime millis, 0 = none yet) for whoever asks.
 */
var lastPermissionRequestAt: Long = 0L
    private set

val AhzyPluginRegistry.instance: AhzyPluginRegistry get() = this

fun AhzyPluginRegistry.notifyPermissionRequest(registry: AhzyPluginRegistry) {
    lastPermissionRequestAt = SystemClock.elapsedRealtime()
}
