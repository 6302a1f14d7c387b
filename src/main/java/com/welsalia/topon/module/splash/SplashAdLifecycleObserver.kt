/*
 * On every resume the splash state loads any pending ad; on destroy the observer removes itself
 * and drops the reference to the container.
 */
package com.welsalia.topon.module.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.splash.SplashAdState

/**
 * 开屏页回到前台时加载等待中的开屏广告；页面销毁时释放广告容器。
 */
class SplashAdLifecycleObserver(val state: SplashAdState) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        state.loadPendingAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        state.container = null
    }
}
