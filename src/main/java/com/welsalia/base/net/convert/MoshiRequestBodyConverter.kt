/*
 * Serializes a Retrofit request argument with its Moshi adapter into an in-memory buffer, then
 * sends the bytes as a JSON body labelled UTF-8.
 */
package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class MoshiRequestBodyConverter<T>(private val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        adapter.toJson(buffer, value)
        return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
