/*
 * Answers an OkHttp authentication challenge by passing the route and the response to the wrapped
 * authenticator.
 */
package auth;

import java.io.IOException;

import common.ValueHolder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/** Answers proxy challenges by handing on to the wrapped authenticator. */
public final class ProxyAuthenticator implements okhttp3.Authenticator {
    public final Authenticator authenticator;
    public final ValueHolder values;

    public ProxyAuthenticator(Authenticator authenticator, ValueHolder values) {
        this.authenticator = authenticator;
        this.values = values;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Returns that authenticator's request as it is. Under OkHttp's contract, a null return
        // tells the client to stop retrying and keep the failed response.
        return authenticator.authenticate(route, response);
    }
}
