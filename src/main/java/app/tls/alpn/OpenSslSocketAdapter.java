package app.tls.alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * okhttp's reflective AndroidSocketAdapter for an OpenSSLSocketImpl class, under the app's
 * SocketAdapter: each call hands on to the library's adapter for the same class.
 */
public class OpenSslSocketAdapter implements SocketAdapter {
    public final AndroidSocketAdapter delegate;

    @SuppressWarnings("unchecked")
    public OpenSslSocketAdapter(Class sslSocketClass) {
        this.delegate = new AndroidSocketAdapter(sslSocketClass);
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return this.delegate.matchesSocket(sslSocket);
    }

    @Override
    public boolean supportsAlpn() {
        return this.delegate.isSupported();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void configureProtocols(SSLSocket sslSocket, String socketHost, List protocols) {
        this.delegate.configureTlsExtensions(sslSocket, socketHost, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return this.delegate.getSelectedProtocol(sslSocket);
    }
}
