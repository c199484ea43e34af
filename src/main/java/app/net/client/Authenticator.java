package app.net.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp's three default singletons merged into one class: as an authenticator it is
 * Authenticator.NONE (InvoiceObserver.DEFAULT), as a cookie jar CookieJar.NO_COOKIES (STANDARD, in
 * ClientConfig.authenticator) and as a resolver Dns.SYSTEM (ALTERNATE, in
 * ClientConfig.proxyAuthenticatorOther). Each role hands on to the library's own singleton.
 */
public final class Authenticator implements InvoiceObserver, CookieJar, Dns {
    public static final Authenticator STANDARD = new Authenticator();
    public static final Authenticator ALTERNATE = new Authenticator();

    Authenticator() {
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return okhttp3.Authenticator.NONE.authenticate(route, response);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookieJar.NO_COOKIES.saveFromResponse(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return CookieJar.NO_COOKIES.loadForRequest(url);
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
