/*
 * Acts after the request has run and looks only at answers from the configured host. On 401 it
 * calls AhzyPluginRegistry.handleUnauthorized and still returns the 401. On 424 it exchanges the
 * stored refresh token for a new token and sends the request once more with that bearer header.
 */
package app.http

import android.app.Application
import app.auth.AuthStorage
import com.welsalia.common.AhzyPluginRegistry
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

/**
 * The maker's server's session answers: 401 drops the stored session; 424 (token expired)
 * refreshes the token and sends the request once more with the new one. Other hosts' answers pass.
 */
class AdCallbackHolder : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.url.host != NetConstants.HOST) return response
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        when (response.code) {
            401 -> AhzyPluginRegistry.handleUnauthorized(app)
            424 -> {
                // With no stored refresh token, or a refresh that yields null, the 424 answer goes
                // back unchanged.
                val refresh = AuthStorage.getAuthTokenInfo(app)?.refresh_token ?: return response
                val token = runBlocking { AhzyPluginRegistry.refreshToken(app, refresh) } ?: return response
                // The first answer must be closed before proceeding again, or its connection stays
                // held.
                response.close()
                return chain.proceed(
                    request.newBuilder().header("Authorization", "Bearer ${token.access_token}").build()
                )
            }
        }
        return response
    }
}
