/*
 * Publishes a generated purchase notice to purchaseNotice immediately and then every five seconds,
 * for as long as the view model's scope lives. Each notice is built from random picks: a capital
 * letter followed by "**", a time phrase, and one of three membership tiers.
 */
package com.oblalio.masters.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val purchaseNotice = MutableLiveData<String>()

    init {
        // viewModelScope is cancelled when the view model is cleared, which ends the loop at the
        // isActive check or inside delay.
        viewModelScope.launch {
            while (isActive) {
                with(StringBuilder()) {
                    append(('A'..'Z').random().toString() + "**")
                    val minutes = (0..40).random()
                    append(
                        when {
                            minutes >= 35 -> "一小时前"
                            minutes >= 30 -> "半小时前"
                            minutes > 1 -> minutes.toString() + "分钟前"
                            else -> "刚刚"
                        }
                    )
                    val vipLevel = listOf("永久会员", "包月会员", "包天会员").random()
                    append("购买了")
                    append(vipLevel)
                    append('！')
                    purchaseNotice.postValue(toString())
                }
                delay(5.seconds)
            }
        }
    }

}
