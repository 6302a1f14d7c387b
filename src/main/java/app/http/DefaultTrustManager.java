/*
 * Implements X509 trust checks by forwarding each call to the first X509TrustManager yielded by
 * the platform's default TrustManagerFactory. A fresh factory is built on every call, so nothing
 * is cached between checks, and setup failures surface as CertificateException.
 */
package app.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(@Nullable X509Certificate[] chain, @Nullable String authType) throws CertificateException {
        // Throws CertificateException when the chain is rejected or the platform manager cannot be
        // obtained.
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(@Nullable X509Certificate[] chain, @Nullable String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @NotNull

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            // Lookup failures are swallowed here, giving an empty issuer list, because this method
            // declares no checked exceptions.
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[]{};
        }
    }

    // Platform trust manager backed by the system key store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps a single checked exception type for callers.
            throw new CertificateException(e);
        }
        // Reached only when the factory yields no X509TrustManager.
        throw new CertificateException("No default X509TrustManager");
    }
}
