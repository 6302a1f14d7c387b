/*
 * Removes Authorization from any request whose host is neither the configured server's host nor
 * one passed at construction. Requests to matching hosts proceed untouched.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the session token to the maker's own hosts (the configured one and the given ones): a
 * request elsewhere, such as an APK download from a store URL, goes without Authorization.
 */
class ItemLongClickCallback(private vararg val hosts: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        // The host comparison is exact, so a subdomain of a listed host counts as elsewhere and
        // loses the header.
        if (host == NetConstants.HOST || host in hosts) return chain.proceed(request)
        return chain.proceed(request.newBuilder().removeHeader("Authorization").build())
    }
}
