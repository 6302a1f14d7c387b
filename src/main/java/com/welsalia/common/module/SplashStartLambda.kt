/*
 * Wraps a splash activity as a no-argument function that calls its proceed method when invoked.
 */
package com.welsalia.common.module

class SplashStartLambda(private val activity: AhzySplashActivity) : () -> Unit {

    override fun invoke() {
        activity.proceed()
    }
}
