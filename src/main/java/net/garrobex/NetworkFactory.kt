/*
 * Builds Retrofit instances that share one Moshi and use an OkHttp client preset to ten-second
 * connect, read and write timeouts. Subclasses adjust the client and then Retrofit through the two
 * open hooks, which createRetrofit calls in that order before building.
 */
package net.garrobex

import com.welsalia.base.net.convert.CustomizeJsonAdapters
import com.welsalia.base.net.convert.JsonConverters
import com.squareup.moshi.Moshi
import jsonadapter.ValueJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

open class NetworkFactory {

    companion object {
        /**
         * Moshi consults adapters in the order they were added, so JsonConverters.FACTORY is tried
         * before the reflective Kotlin factory.
         */
        val moshi: Moshi = Moshi.Builder()
                .add(JsonConverters.FACTORY)
                .add(AdapterFactory())
                .add(ValueJsonAdapter())
                .add(CustomizeJsonAdapters())
                .build()
    }

    open fun configureRetrofit(builder: Retrofit.Builder) {}

    open fun configureClient(builder: OkHttpClient.Builder) {}

    fun createRetrofit(baseUrl: String): Retrofit {
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)

        val builder = OkHttpClient.Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)

        // Runs after the default timeouts are set, so an override here replaces them.
        configureClient(builder)

        retrofitBuilder.client(builder.build())
        configureRetrofit(retrofitBuilder)

        return retrofitBuilder.build()
    }
}
