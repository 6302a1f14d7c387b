package app.http

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** The trust manager of TrustAllSsl: it accepts every certificate chain. */
class TrustAllCertsManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
