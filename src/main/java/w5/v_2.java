package w5;

/**
 * okio.Sink under the optimiser's name (n is write). asOkio gives the same sink as a real
 * okio.Sink.
 */
public interface v_2 {
    void n(g_2 source, long byteCount);

    void flush();

    y_2 timeout();

    void close();

    static okio.Sink asOkio(final v_2 sink) {
        return new okio.Sink() {
            @Override
            public void write(okio.Buffer source, long byteCount) {
                sink.n(new g_2(source), byteCount);
            }

            @Override
            public void flush() {
                sink.flush();
            }

            @Override
            public okio.Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void close() {
                sink.close();
            }
        };
    }
}
