/*
 * Immutable pair of an OkHttp HttpUrl and its Headers, set once without null checks.
 */
package app.net.client;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public final class FieldPair {
    public final HttpUrl first;
    public final Headers second;

    public FieldPair(HttpUrl field, Headers values) {
        this.first = field;
        this.second = values;
    }
}
