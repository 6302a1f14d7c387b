/*
 * Lets a request override connect, read and write timeouts per call through CONNECT_TIMEOUT,
 * READ_TIMEOUT and WRITE_TIMEOUT headers, whose values are milliseconds. Matching headers are
 * applied to a derived chain and stripped before the request proceeds; requests without them are
 * forwarded untouched.
 */
package app.http.interceptor

import net.torranor.TimeoutHeaders.CONNECT_TIMEOUT
import net.torranor.TimeoutHeaders.READ_TIMEOUT
import net.torranor.TimeoutHeaders.WRITE_TIMEOUT
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class TimeoutInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var realChain = chain
        val request = chain.request()
        val headers = request.headers.filter { header->
            (header.first == CONNECT_TIMEOUT || header.first == READ_TIMEOUT || header.first == WRITE_TIMEOUT)
        }
        if (headers.isEmpty()){
            return chain.proceed(request)
        }
        val requestBuilder = request.newBuilder()
        headers.forEach { (name, value) ->

            when (name) {
                CONNECT_TIMEOUT -> {
                    // Each withXTimeout call returns a new chain, so realChain is reassigned; with
                    // duplicate headers the last value wins, and a non-numeric value makes toInt
                    // throw.
                    realChain = realChain.withConnectTimeout(value.toInt(), TimeUnit.MILLISECONDS)
                    requestBuilder.removeHeader(name)
                }
                READ_TIMEOUT -> {
                    realChain = realChain.withReadTimeout(value.toInt(), TimeUnit.MILLISECONDS)
                    requestBuilder.removeHeader(name)
                }
                WRITE_TIMEOUT -> {
                    realChain = realChain.withWriteTimeout(value.toInt(), TimeUnit.MILLISECONDS)
                    requestBuilder.removeHeader(name)
                }
                else -> {

                }
            }
        }

        // Removing all three names ensures none reach the server.
        requestBuilder.removeHeader(CONNECT_TIMEOUT)
            .removeHeader(READ_TIMEOUT)
            .removeHeader(WRITE_TIMEOUT)
        return realChain.proceed(requestBuilder.build())
    }
}
