package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/** VIP page: the goods the server sells, the selected good and the pay channel. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    val oSelectGood = MutableLiveData<GoodInfoWrap>()

    @JvmField
    val oPayChannel = MutableLiveData(PayChannel.ALIPAY)

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** Loads the goods; the first one is selected. */
    override fun refresh() {
        launch { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getGoods() }
            .onSuccess { list ->
                val wraps = list.map { GoodInfoWrap(it) }
                wraps.firstOrNull()?.select?.set(true)
                oSelectGood.value = wraps.firstOrNull()
                goods.value = wraps
            }
            .onError { AhzyPluginRegistry.reportError("goods", it) }
    }

    companion object {
        /** The price paid for a good, two decimals: a renewal good at its discount price. */
        @JvmStatic
        fun getPayText(goodInfo: GoodInfo, reduced: Boolean): String = "%.2f".format(payPrice(goodInfo, reduced))

        @JvmStatic
        fun payPrice(goodInfo: GoodInfo, reduced: Boolean): Double =
            (if (reduced || goodInfo.isAlipayRenewal) goodInfo.discountPrice else null) ?: goodInfo.realPrice ?: 0.0
    }
}
