package m5;

import w5.q_2;
import w5.r_2;

/**
 * okhttp's Http1ExchangeCodec under the optimiser's name, with the fields its body streams use:
 * a the codec state (3 request body written, 5 reading the response body, 6 closed), c the
 * connection, d the buffered source and e the buffered sink of the socket.
 */
public final class m_2 {
    public int a;
    public final Object c;
    public final Object d;
    public final Object e;

    public m_2(k_2 connection, r_2 source, q_2 sink) {
        this.c = connection;
        this.d = source;
        this.e = sink;
    }
}
