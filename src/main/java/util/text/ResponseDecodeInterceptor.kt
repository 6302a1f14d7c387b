package util.text

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Re-encodes a text answer the server sent in another charset (e.g. GBK) as UTF-8, the only
 * charset the JSON reader takes. Other answers pass unchanged.
 */
class ResponseDecodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val type = body.contentType() ?: return response
        // A type with no declared charset passes unchanged.
        val charset = type.charset() ?: return response
        if (charset == Charsets.UTF_8 || type.type != "text" && type.subtype != "json") return response
        // The whole body is read into memory, and its source is closed afterwards.
        val text = body.source().use { it.readString(charset) }
        // Other media type parameters are dropped.
        val utf8Type = "${type.type}/${type.subtype}; charset=utf-8".toMediaTypeOrNull()
        return response.newBuilder().body(text.toResponseBody(utf8Type)).build()
    }
}
