package tls.certificates;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * OkHttp's OkHostnameVerifier under the optimiser's name (ClientConfig.eventListener holds it as
 * the client's hostname verifier).
 */
public final class Cache implements HostnameVerifier {
    public static final Cache INSTANCE = new Cache();

    private Cache() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
