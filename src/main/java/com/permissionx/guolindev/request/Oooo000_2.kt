package com.permissionx.guolindev.request

/**
 * Action bound to the fragment that does no work of its own.
 * */
internal class Oooo000_2(private val fragment: InvisibleFragment) :
    () -> Unit {
    /**
     * Intentionally empty: calling this has no effect.
     */
    override fun invoke() {
    }
}
