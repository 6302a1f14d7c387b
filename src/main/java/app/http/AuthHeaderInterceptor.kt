/*
 * Merges a provider's headers into every outgoing request before passing it down the chain.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the provider's headers that have a value; a request that already names one keeps its own.
 */
class AuthHeaderInterceptor(private val provider: HeaderProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Null values are skipped and a header the caller already set wins. For example, a request
        // that carries its own Authorization keeps it.
        provider.headers().forEach { (name, value) ->
            if (value != null && request.header(name) == null) builder.header(name, value.toString())
        }
        return chain.proceed(builder.build())
    }
}
