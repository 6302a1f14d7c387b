/*
 * Redirects requests carrying the MARKER header to the host named in its value, keeping the
 * original path and query; requests without it pass through unchanged.
 */
package app.http.interceptor

import app.global.AppGlobals
import com.rainy.http.utils.HttpLogger
import net.torranor.TimeoutHeaders.MARKER
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL

class ReplaceUrlInterceptor :Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers.filter { (name,value)-> name == MARKER }
        if (headers.isEmpty()) {
            return chain.proceed(request)
        }
        val originalHttpUrl = request.url
        val builder: HttpUrl.Builder = originalHttpUrl.newBuilder()
        HttpLogger.log("ReplaceUrlInterceptor", "change base url")
        // If parsing fails, the error goes to the global handler and the request proceeds with
        // whatever was already set on the builder.
        runCatching{
            val url = headers.first().second
            val scheme =when {
                url.startsWith("https://") -> "https"
                !url.startsWith("http://") -> "https"
                else -> "http"
            }
            builder.scheme(scheme)
            val headUrl = URL(headers.first().second)
            builder.host(headUrl.host)
        }.onFailure {
            AppGlobals.exceptionHandler?.invoke(it)
        }
        return chain.proceed(request.newBuilder().removeHeader(MARKER).url(builder.build()).build())
    }
}
