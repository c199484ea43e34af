/*
 * Holds default settings for building an HTTP client from OkHttp and related types, including the
 * dispatcher, connection pool, interceptor lists, authenticators, socket factory, protocols and
 * three timeouts. The constructor fills in most fields. trustManager, sslSocketFactory and
 * certificateChainCleaner are not set there, so they start as null. The timeouts,
 * proxyAuthenticator and those three TLS fields are non-final, so callers can change them after
 * construction.
 */
package app.net.client;

import okhttp3.Dispatcher;
import okhttp3.internal.tls.CertificateChainCleaner;
import app.event.EventListenerFactory;

import tls.certificates.Cache;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfig {
    /**
     * Starts at 10000, the same value as readTimeout and writeTimeout. All three can be changed
     * independently.
     */
    public int connectTimeout;
    public final Cache eventListener;
    public final EventListenerFactory eventListenerFactory;
    public InvoiceObserver proxyAuthenticator;
    public int writeTimeout;
    public final boolean retryOnConnectionFailure;
    public final ConnectionPool connectionPool;
    public final ConnectionSpecSet cookieJar;
    public final Authenticator authenticator;
    public final Authenticator proxyAuthenticatorOther;
    public final List connectionSpecs;
    public CertificateChainCleaner certificateChainCleaner;
    /**
     * Starts empty and is a mutable list that callers add interceptors to. networkInterceptors
     * works the same way.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public int readTimeout;
    public final Dispatcher dispatcher;
    public final Authenticator proxyAuthenticatorFallback;
    public final List protocols;
    public final SocketFactory socketFactory;
    /**
     * Null until assigned. It goes together with sslSocketFactory and certificateChainCleaner,
     * which also start null.
     */
    public X509TrustManager trustManager;
    public SSLSocketFactory sslSocketFactory;

    public ClientConfig() {
        this.retryOnConnectionFailure = true;
        Dispatcher dispatcher = new Dispatcher();
        this.dispatcher = dispatcher;
        this.connectionPool = new ConnectionPool(0);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        EventListenerFactory eventListenerFactory = new EventListenerFactory(22);
        this.eventListenerFactory = eventListenerFactory;
        // The same default instance is stored in both proxyAuthenticator and
        // proxyAuthenticatorFallback. Only proxyAuthenticator can be reassigned later.
        Authenticator defaultAuthenticator = InvoiceObserver.DEFAULT;
        this.proxyAuthenticator = defaultAuthenticator;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.authenticator = Authenticator.STANDARD;
        this.proxyAuthenticatorOther = Authenticator.ALTERNATE;
        this.proxyAuthenticatorFallback = defaultAuthenticator;
        SocketFactory defaultSocketFactory = SocketFactory.getDefault();
        this.socketFactory = defaultSocketFactory;
        // protocols and connectionSpecs keep the shared Defaults lists themselves, not copies.
        List list = Defaults.PROTOCOLS;
        this.protocols = list;
        this.connectionSpecs = Defaults.CONNECTION_SPECS;
        this.eventListener = Cache.INSTANCE;
        this.cookieJar = ConnectionSpecSet.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
