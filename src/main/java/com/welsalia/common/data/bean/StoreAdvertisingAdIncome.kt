package com.welsalia.common.data.bean

/** One ad's income, as reported to the maker's server. */
data class StoreAdvertisingAdIncome(val placementId: String?, val revenue: Double, val time: Long)
