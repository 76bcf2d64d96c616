/*
 * Subclass of the Apache HttpClient SSLSocketFactory that takes both plain and layered sockets
 * from sslContext's socket factory, not the base class's. The public constructor takes a ready
 * context and gives the base a null keystore. The private one initialises a fresh TLS context with
 * DefaultTrustManager.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/** SSL socket factory creating its sockets from its own SSL context.<BR><BR>
 */
final class TlsSocketFactory extends SSLSocketFactory {

    /**
     * The field initialiser runs before either constructor body, so a TLS context is created even
     * when the public constructor then replaces it.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    private TlsSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        this.sslContext.init(null, new TrustManager[]{new DefaultTrustManager(this)}, null);
    }

    public TlsSocketFactory(SSLContext sslContext) throws KeyManagementException, NoSuchAlgorithmException,
            KeyStoreException, UnrecoverableKeyException {
        super((KeyStore)null);
        this.sslContext = sslContext;
    }

    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException,
            UnknownHostException {
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
