package w5;

import okio.BufferedSource;
import okio.Okio;

/**
 * okio's RealBufferedSource under the optimiser's name: k is the upstream source, buffered by
 * okio's own buffered source.
 */
public final class r_2 implements w_2 {
    public final w_2 k;
    public final BufferedSource source;

    public r_2(w_2 upstream) {
        this.k = upstream;
        this.source = Okio.buffer(w_2.asOkio(upstream));
    }

    @Override
    public long read(g_2 sink, long byteCount) {
        try {
            long read = this.source.read(sink.buffer, byteCount);
            sink.l = sink.buffer.size();
            return read;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public y_2 timeout() {
        return this.k.timeout();
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it, as okio's Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
