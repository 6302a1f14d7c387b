package com.welsalia.advertising

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.retry.RetryRunner
import com.squareup.moshi.o00000O0_2

/**
 * 广告收益上报重试任务
 *
 * 作用：
 * - 使用 Moshi 反序列化 StoreAdvertisingAdIncome
 * - 调用 repository.advertisingAdIncome 上报数据
 */
class AdIncomeUploader(private val repository: AdvertisingPlugin) :
    RetryRunner.RetryTask {
    override suspend fun uploadIncome(json: String?): Boolean {
        // The instance is looked up through Koin on every call.
        val moshi = org.koin.java.OooO0O0_2.OooO0O0(o00000O0_2::class.java).value as o00000O0_2
        // If decoding gives null, the !! below throws instead of returning false.
        val advertising = moshi.OooO00o(StoreAdvertisingAdIncome::class.java).OooO0O0(json) as StoreAdvertisingAdIncome?
        return repository.advertisingAdIncome(advertising!!, true)
    }
}
