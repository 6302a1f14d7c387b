/*
 * A process-wide boolean that starts false. It is volatile, so a change made on one thread is seen
 * by readers on others.
 */
package com.google.gson.internal;

/**
 * The on/off switch MiscUtils.onToggled sets: OooO0O0 turns it on, OooO00o turns it off.
 */
public final class OooO_2 {
    public static volatile boolean enabled;

    private OooO_2() {
    }

    public static void OooO0O0() {
        enabled = true;
    }

    public static void OooO00o() {
        enabled = false;
    }
}
