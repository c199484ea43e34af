/*
 * Two immutable lists built once, with no instances of the class: HTTP/2 is listed ahead of
 * HTTP/1.1, and modern TLS ahead of cleartext.
 */
package app.net.client;

import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.Protocol;
import okhttp3.internal.Util;

/**
 * OkHttpClient's DEFAULT_PROTOCOLS and DEFAULT_CONNECTION_SPECS (internal in the library).
 */
public final class Defaults {
    public static final List PROTOCOLS = Util.immutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1);
    public static final List CONNECTION_SPECS = Util.immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);

    private Defaults() {
    }
}
