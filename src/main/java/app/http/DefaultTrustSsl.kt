/*
 * Builds a socket factory from an SSL context given null key and trust managers, so the platform
 * defaults apply. Any setup failure is rethrown unchecked.
 */
package app.http

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object DefaultTrustSsl {
    fun createSslSocketFactory(): SSLSocketFactory {
        return try {
            SSLContext.getInstance("SSL").apply {
                init(null, null, SecureRandom())
            }.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
