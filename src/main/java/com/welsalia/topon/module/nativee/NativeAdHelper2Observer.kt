/*
 * When the owner is destroyed, every ad in helper.ads is destroyed, then the list is emptied so no
 * ad is destroyed twice.
 */
package com.welsalia.topon.module.nativee

import ads.nativead.NativeAdHelper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 页面销毁时释放 NativeAdHelper 加载的所有原生广告。
 */
class NativeAdHelper2Observer(val helper: NativeAdHelper) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        helper.ads.forEach { it.destroy() }
        helper.ads.clear()
    }
}
