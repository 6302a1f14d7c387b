/*
 * Sends one ad-income record through the AhzyApi looked up in Koin and returns whether that call
 * succeeded. On any exception it logs the error. For a first attempt it also stores the record as
 * Moshi JSON under TAG for RetryRunner.
 */
package com.welsalia.advertising

import android.content.Context
import app.logging.LogDispatcher
import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.net.AhzyApi
import com.welsalia.retry.RetryRunner
import org.koin.java.KoinJavaComponent

/** Reports ad income to the maker's server; a report it refuses waits in the retry queue. */
class AdvertisingPlugin(private val context: Context) {

    /** [isRetry]: the report comes from the retry queue, which keeps it itself when it fails again. */
    suspend fun advertisingAdIncome(income: StoreAdvertisingAdIncome, isRetry: Boolean): Boolean {
        return try {
            // Any exception from the call counts as failure, and true is returned only when the
            // call completes.
            KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).advertisingAdIncome(income)
            true
        } catch (e: Exception) {
            LogDispatcher.logError(e, "ad income upload failed")
            if (!isRetry) {
                val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
                RetryRunner.enqueue(context, TAG, moshi.adapter(StoreAdvertisingAdIncome::class.java).toJson(income))
            }
            false
        }
    }

    companion object {
        const val TAG = "adIncome"
    }
}
