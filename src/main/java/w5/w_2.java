package w5;

/**
 * okio.Source under the optimiser's name. asOkio gives the same source as a real okio.Source.
 */
public interface w_2 {
    long read(g_2 sink, long byteCount);

    y_2 timeout();

    void close();

    static okio.Source asOkio(final w_2 source) {
        return new okio.Source() {
            @Override
            public long read(okio.Buffer sink, long byteCount) {
                g_2 target = new g_2(sink);
                return source.read(target, byteCount);
            }

            @Override
            public okio.Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() {
                source.close();
            }
        };
    }
}
