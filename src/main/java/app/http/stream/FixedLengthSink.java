/*
 * Forwards body bytes unchanged to owner.e. Unlike the chunked sink, close writes nothing: it only
 * detaches the timeout and sets owner.a to 3.
 */
package app.http.stream;

import V4.e_2;

import m5.m_2;

import w5.g_2;
import w5.l_2;
import w5.q_2;
import w5.v_2;
import w5.y_2;

public final class FixedLengthSink
implements v_2 {
    public boolean closed;
    public final m_2 connection;
    public final l_2 timeout;

    public FixedLengthSink(m_2 owner) {
        e_2.f(owner, "this$0");
        this.connection = owner;
        this.timeout = new l_2(((q_2) owner.e).k.timeout());
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Set first so repeated close calls return early and detach only once.
        this.closed = true;
        l_2 timeout = this.timeout;
        y_2 delegate = timeout.e;
        timeout.e = y_2.d;
        delegate.a();
        delegate.b();
        this.connection.a = 3;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((q_2) this.connection.e).flush();
    }

    @Override
    public final y_2 timeout() {
        return this.timeout;
    }

    @Override
    public final void n(g_2 source, long byteCount) {
        e_2.f(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long size = source.l;
        // byteCount must fit within what the source holds
        if (byteCount < 0L || 0L > size || size < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        ((q_2) this.connection.e).n(source, byteCount);
    }
}
