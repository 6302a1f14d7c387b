package app.http

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

object TrustAllSsl {
    fun createSslSocketFactory(): SSLSocketFactory {
        return try {
            SSLContext.getInstance("SSL").apply {
                init(null, arrayOf<TrustManager>(TrustAllCertsManager()), SecureRandom())
            }.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
