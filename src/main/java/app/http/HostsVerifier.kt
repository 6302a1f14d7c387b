/*
 * Accepts a TLS hostname only if it is one of the given hosts and the platform's default verifier
 * also accepts it; a null hostname or session fails.
 */
package app.http

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class HostsVerifier(
    vararg val hosts: String
) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        if (hostname == null || session == null) {
            return false
        }
        return hostname in hosts &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
