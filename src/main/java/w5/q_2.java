package w5;

import okio.BufferedSink;
import okio.Okio;

/**
 * okio's RealBufferedSink under the optimiser's name: k is the downstream sink, l the buffer
 * (okio's own buffered sink's buffer), m whether it is closed; a() is emitCompleteSegments and
 * z writeUtf8.
 */
public final class q_2 implements v_2 {
    public final v_2 k;
    public final BufferedSink sink;
    public final g_2 l;
    public boolean m;

    public q_2(v_2 downstream) {
        this.k = downstream;
        this.sink = Okio.buffer(v_2.asOkio(downstream));
        this.l = new g_2(this.sink.getBuffer());
    }

    public final q_2 a() {
        try {
            this.sink.emitCompleteSegments();
            this.l.l = this.l.buffer.size();
            return this;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final q_2 z(String string) {
        try {
            this.sink.writeUtf8(string);
            this.l.l = this.l.buffer.size();
            return this;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void n(g_2 source, long byteCount) {
        try {
            this.sink.write(source.buffer, byteCount);
            source.l = source.buffer.size();
            this.l.l = this.l.buffer.size();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void flush() {
        try {
            this.sink.flush();
            this.l.l = this.l.buffer.size();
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
        if (this.m) {
            return;
        }
        this.m = true;
        try {
            this.sink.close();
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
