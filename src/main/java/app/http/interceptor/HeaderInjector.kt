/*
 * Adds every entry of the given map as a header on each outgoing request, then proceeds down the
 * chain.
 */
package app.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInjector(
    private val headers: HashMap<String, String>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Appends rather than replaces same-name headers.
        val newRequest = originalRequest.newBuilder().apply {
            // 全局基础请求头
            headers.forEach { (key, value) -> addHeader(key, value) }
        }.build()

        return chain.proceed(newRequest)
    }
}
