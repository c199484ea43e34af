/*
 * Reads a body of known length, never asking the stream for more than bytesRemaining, and detaches
 * the timeout once the count reaches zero. A stream that ends early raises ProtocolException.
 * Closing with bytes still unread may run owner.c's k() and detach.
 */
package app.http.stream;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import V4.e_2;

import j5.b_2;

import m5.k_2;
import m5.m_2;

import w5.g_2;

public final class FixedLengthSource
extends AbstractSource {
    public long bytesRemaining;
    /**
     * Same object as the inherited connection field.
     */
    public final m_2 owner;

    public FixedLengthSource(m_2 owner, long length) {
        super(owner);
        e_2.f(owner, "this$0");
        this.owner = owner;
        this.bytesRemaining = length;
        // An empty body ends at construction, so owner.a must already be 5 or 6 or detachTimeout
        // throws.
        if (length == 0L) {
            this.detachTimeout();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // With bytes unread, b_2.g is tried first; only when it returns false do owner.c's k() and
        // the detach run.
        if (this.bytesRemaining != 0L && !b_2.g(this, TimeUnit.MILLISECONDS)) {
            ((k_2) this.owner.c).k();
            this.detachTimeout();
        }
        this.closed = true;
    }

    @Override
    public final long read(g_2 sink, long byteCount) {
        try {
            e_2.f(sink, "sink");
            if (byteCount >= 0L) {
                if (this.closed) throw new IllegalStateException("closed");
                if (this.bytesRemaining == 0L) {
                    return -1L;
                }
                // Example: with 100 remaining and byteCount 8192, at most 100 are requested; if 60
                // arrive, the next call asks for at most 40.
                long read = super.read(sink, Math.min(this.bytesRemaining, byteCount));
                // The stream ended while bytesRemaining was still above zero.
                if (read == -1L) {
                    ((k_2) this.owner.c).k();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    this.detachTimeout();
                    throw protocolException;
                }
                long l = this.bytesRemaining - read;
                this.bytesRemaining = l;
                if (l != 0L) return read;
                // Last byte of the body: detach now, so later reads return -1 without touching the
                // stream.
                this.detachTimeout();
                return read;
            } else {
                String prefix = "byteCount < 0: ";
                String message = e_2.k(byteCount, prefix);
                throw new IllegalArgumentException(message.toString());
            }
        }
        catch (Throwable t) {
            // The catch lets the checked ProtocolException leave a method that declares no throws.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
