/*
 * Reads a body that ends where the underlying stream ends. The first -1 sets eofReached and
 * detaches the timeout, and later reads return -1 without reading.
 */
package app.http.stream;

import V4.e_2;

import m5.m_2;

import w5.g_2;

public final class UnknownLengthSource
extends AbstractSource {
    public boolean eofReached;

    public UnknownLengthSource(m_2 owner) {
        super(owner);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before EOF still detaches, which throws unless owner.a is 5 or 6.
        if (!this.eofReached) {
            this.detachTimeout();
        }
        this.closed = true;
    }

    @Override
    public final long read(g_2 sink, long byteCount) {
        e_2.f(sink, "sink");
        // Negative counts are rejected before the closed check.
        if (byteCount >= 0L) {
            if (this.closed) throw new IllegalStateException("closed");
            if (this.eofReached) {
                return -1L;
            }
            long read = super.read(sink, byteCount);
            if (read != -1L) return read;
            this.eofReached = true;
            this.detachTimeout();
            return -1L;
        } else {
            String prefix = "byteCount < 0: ";
            String message = e_2.k(byteCount, prefix);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
