/*
 * Keeps the last switch configuration for the whole process, and every query reads the volatile
 * adOptionInfo. Before the first update, getValue returns 0, isAuditing and isAdBlocked are false,
 * so isAdEnabled is true, and isFreeMode is false.
 */
package com.welsalia.common.util

import app.logging.LogDispatcher

/**
 * 广告与功能开关
 * 开关由服务端下发，保存最后一次收到的配置；未收到前所有开关为关闭。
 */
object AdConfigHelper {

    /**
     * 服务端下发的配置：应用状态（"ONLINE" 为已上线，其余为审核中）、是否屏蔽广告、是否免费模式，
     * 以及每个开关键的取值（0 为关闭）。
     */
    class AdOptionInfo(
        val appStatus: String?,
        val adBlocked: Boolean,
        val freeMode: Boolean,
        val switches: Map<String, Int>,
    )

    @Volatile
    @JvmStatic
    var adOptionInfo: AdOptionInfo? = null
        private set

    /** 统计上报，由统计模块设置。 */
    @JvmStatic
    var eventReporter: ((String) -> Unit)? = null

    /**
     * 保存服务端下发的配置，直到下一次下发。
     */
    @JvmStatic
    fun update(info: AdOptionInfo) {
        adOptionInfo = info
    }

    /** 开关的原始值，未下发的键为 0。 */
    @JvmStatic
    fun getValue(key: String): Int = adOptionInfo?.switches?.get(key) ?: 0

    /** 开关是否打开。 */
    @JvmStatic
    fun isEnabled(key: String): Boolean = getValue(key) != 0

    /** 应用是否处于审核中。 */
    @JvmStatic
    fun isAuditing(): Boolean {
        val status = adOptionInfo?.appStatus
        // A null status counts as not auditing. Any other value that is not exactly "ONLINE"
        // counts as auditing, because the comparison is case-sensitive, so "online" counts as
        // auditing too.
        return status != null && status != "ONLINE"
    }

    /**
     * A missing configuration counts as not blocked.
     */
    @JvmStatic
    fun isAdBlocked(): Boolean = adOptionInfo?.adBlocked == true

    /** 是否展示广告相关入口：审核中或屏蔽广告时不展示。 */
    @JvmStatic
    fun isAdEnabled(): Boolean = !isAuditing() && !isAdBlocked()

    /** 免费模式下功能不需要登录、会员或广告。 */
    @JvmStatic
    fun isFreeMode(): Boolean = adOptionInfo?.freeMode == true

    @JvmStatic
    fun onEvent(name: String) {
        LogDispatcher.logInfo("onEvent, name: $name")
        // When no reporter is set, the event is only logged.
        eventReporter?.invoke(name)
    }
}
