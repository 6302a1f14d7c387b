/*
 * Rewrites the Authorization entry of the shared AuthHeaders map on every call and returns that
 * same map.
 */
package app.http

import android.app.Application
import app.auth.AuthStorage
import org.koin.java.KoinJavaComponent

/**
 * The headers every call to the maker's server carries: the stored access token as Authorization.
 */
object HeaderProvider {
    fun headers(): Map<String, Any?> {
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        // Stores null when no token is saved, so AuthHeaderInterceptor skips the header instead of
        // sending an old one.
        AuthHeaders.authHeaders["Authorization"] = AuthStorage.getAuthTokenInfo(app)?.let { "Bearer ${it.access_token}" }
        return AuthHeaders.authHeaders
    }
}
