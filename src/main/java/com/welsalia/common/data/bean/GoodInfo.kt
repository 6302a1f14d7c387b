/*
 * Describes the VIP goods the server lists, the purchase page's wrapper that adds an observable
 * selection flag to each good, and the two payment channels. Every price is nullable, so a page
 * must handle a good that has no price of a given kind.
 */
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A VIP good as the server lists it; a renewal good is sold at discountPrice, others at realPrice.
 */
class GoodInfo(
    val id: Long,
    val name: String,
    val originalPrice: Double?,
    val realPrice: Double?,
    val discountPrice: Double? = null,
    val angleCopy: String? = null,
    val bottomCopy: String? = null,
    val isAlipayRenewal: Boolean = false,
)

/**
 * A good on the VIP page with its selection flag.
 */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean? = ObservableBoolean(false))

enum class PayChannel { ALIPAY, WEPAY }
