/*
 * Writes a body in HTTP/1.1 chunked form to owner.e: each non-empty write becomes one chunk, and
 * close sends the zero-length terminating chunk, detaches the timeout and sets owner.a to 3.
 * Writes after close throw, while flush and close then do nothing.
 */
package app.http.stream;

import V4.e_2;

import m5.m_2;

import w5.g_2;
import w5.l_2;
import w5.q_2;
import w5.v_2;
import w5.y_2;

public final class ChunkedSink
implements v_2 {
    public boolean closed;
    public final m_2 connection;
    public final l_2 timeout;

    public ChunkedSink(m_2 owner) {
        e_2.f(owner, "this$0");
        this.connection = owner;
        this.timeout = new l_2(((q_2) owner.e).k.timeout());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // Marked closed before the terminator is written, so a second close returns even if that
        // write throws.
        this.closed = true;
        ((q_2) this.connection.e).z("0\r\n\r\n");
        l_2 timeout = this.timeout;
        y_2 delegate = timeout.e;
        timeout.e = y_2.d;
        delegate.a();
        delegate.b();
        this.connection.a = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((q_2) this.connection.e).flush();
    }

    @Override
    public final y_2 timeout() {
        return this.timeout;
    }

    // Writes one chunk: hexadecimal length, CRLF, the data, CRLF.
    @Override
    public final void n(g_2 source, long byteCount) {
        e_2.f(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Skipping empty writes matters, because a zero-length chunk would end the body early.
        if (byteCount == 0L) {
            return;
        }
        q_2 sink = (q_2) this.connection.e;
        if (sink.m) {
            throw new IllegalStateException("closed");
        }
        // Example: byteCount 26 gives 1a, CRLF, the 26 bytes, CRLF.
        sink.l.R(byteCount);
        sink.a();
        q_2 out = (q_2) this.connection.e;
        out.z("\r\n");
        out.n(source, byteCount);
        out.z("\r\n");
    }
}
