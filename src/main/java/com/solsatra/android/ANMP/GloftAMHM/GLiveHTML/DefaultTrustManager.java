/*
 * Checks client and server certificate chains by handing each one to the platform's default X509
 * trust manager. That manager is looked up again on every check. Any failure to find it becomes a
 * CertificateException, so a handshake that uses this class fails instead of going on unchecked.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** X509 trust manager verifying certificates with the platform's default trust manager.<BR><BR>
 */
final class DefaultTrustManager implements X509TrustManager {

    final TlsSocketFactory factory;

    DefaultTrustManager(TlsSocketFactory factory) {
        this.factory = factory;
    }

    // Looks up the system X509 trust manager
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            // The default algorithm with a null KeyStore makes the factory load the system's
            // installed trust anchors.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager manager : tmf.getTrustManagers()) {
                // The first X509 manager found is returned, and any later ones are skipped.
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
        } catch (GeneralSecurityException e) {
            // Factory errors are wrapped so callers only deal with the CertificateException that
            // the trust manager interface declares.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509 manager at all.
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws IllegalArgumentException,
            CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws IllegalArgumentException,
            CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
