/*
 * Retry task that decodes a JSON string into StoreAdvertisingAdIncome and returns whatever the
 * repository's report call returns.
 */
package com.welsalia.advertising

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.retry.RetryRunner
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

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
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        // A null input, or JSON that Moshi parses to null, throws NullPointerException at the !!
        // instead of returning false.
        val advertising = moshi.adapter(StoreAdvertisingAdIncome::class.java).fromJson(json!!)
        return repository.advertisingAdIncome(advertising!!, true)
    }
}
