package m5;

import okhttp3.internal.connection.RealConnection;

/**
 * okhttp's RealConnection under the optimiser's name: k() is noNewExchanges.
 */
public final class k_2 {
    public final RealConnection connection;

    public k_2(RealConnection connection) {
        this.connection = connection;
    }

    public final void k() {
        synchronized (this.connection) {
            this.connection.setNoNewExchanges(true);
        }
    }
}
