package app.net.client;

/**
 * okhttp3.ConnectionPool (a final class) under the optimiser's name: holds the real pool, with
 * OkHttp's defaults, that ApiClient hands to its builder.
 */
public final class ConnectionPool {
    public final okhttp3.ConnectionPool pool = new okhttp3.ConnectionPool();

    public ConnectionPool(int kind) {
    }
}
