/*
 * Builds one ATSplashAd per instance at construction and wires a lifecycle observer and listener
 * forwarders to it. Loading is then gated by two flags: callers set loadPending, and
 * loadPendingAd() starts a single load and clears it. finish() clears both the show flag and the
 * pending flag, so a later loadPendingAd() does nothing until loadPending is set again.
 */
package app.ads.splash

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.splash.SplashAdLifecycleObserver
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * 开屏广告辅助类
 * 创建 ATSplashAd 实例，并在有待加载的广告时执行加载
 */
class SplashAdState(
    @JvmField val activity: Activity,
    @JvmField val lifecycleOwner: LifecycleOwner,
    placementId: String,
    timeout: Int,
    listener: SplashAdCallback,
    @JvmField val skipInfo: ATSplashSkipInfo?
) {

    /**
     * 开屏广告实例，非空。
     */
    @JvmField val splashAd: ATSplashAd

    /**
     * 广告容器视图，广告将显示在这个容器内
     */
    @JvmField var container: ViewGroup? = null

    /**
     * 加载状态标志，创建时为 true，执行 loadPendingAd() 时清除
     */
    var isLoading: Boolean = false

    /**
     * 待加载广告标志
     * 为 true 时 loadPendingAd() 会加载广告
     */
    var loadPending: Boolean = false

    /**
     * 宿主要求广告加载完成后立即展示时为 true
     */
    @JvmField var readyToShow: Boolean = false

    init {
        // 监听生命周期
        val observer = SplashAdLifecycleObserver(this)
        lifecycleOwner.lifecycle.addObserver(observer)

        // 创建广告监听器
        val forwarder = SplashAdForwarder(this, listener)

        val ad = ATSplashAd(activity, placementId, forwarder, timeout, "")
        ad.setAdSourceStatusListener(AdSourceStatusForwarder())
        this.splashAd = ad

        ATSplashAd.entryAdScenario(placementId, null)  // 进入广告展示页面时进行埋点处理

        // 标记为加载中
        this.isLoading = true
    }

    /**
     * 加载待加载的广告
     * 如果有等待加载的广告，执行加载操作
     */
    fun loadPendingAd() {
        // Clearing the flag before loadAd() means that repeated calls start at most one load each
        // time loadPending is set.
        if (this.loadPending) {
            this.loadPending = false
            this.isLoading = false
            this.splashAd.loadAd()
        }
    }

    /**
     * 本次加载结束（已展示、未展示或失败）：不再展示，也不再加载等待中的广告
     */
    fun finish() {
        // Neither flag touches splashAd directly, so a load that has already started is not
        // cancelled here.
        this.readyToShow = false
        this.loadPending = false
    }
}
