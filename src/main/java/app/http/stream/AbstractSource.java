/*
 * Base for response-body sources that read through the connection object passed in, with
 * subclasses adding length rules and calling detachTimeout when a body ends. Reads go to the
 * stream in owner.d. When a read fails, owner.c's k() runs, owner.a moves from 5 to 6 and the
 * exception is rethrown.
 */
package app.http.stream;

import java.io.IOException;

import V4.e_2;

import m5.k_2;
import m5.m_2;

import w5.g_2;
import w5.l_2;
import w5.r_2;
import w5.w_2;
import w5.y_2;

public abstract class AbstractSource
implements w_2 {
    public boolean closed;
    public final m_2 connection;
    public final l_2 timeout;

    public AbstractSource(m_2 owner) {
        e_2.f(owner, "this$0");
        this.connection = owner;
        // The wrapper is built once per source, around the timeout of the stream in owner.d, and
        // detachTimeout later swaps what it points at.
        this.timeout = new l_2(((r_2) owner.d).k.timeout());
    }

    // Moves the state from 5 to 6 and detaches the forwarded timeout; any other state is an error.
    public final void detachTimeout() {
        m_2 owner = this.connection;
        int state = owner.a;
        // Already 6, so repeated calls are no-ops, for example a failed read followed by close.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException(e_2.k(Integer.valueOf(owner.a), "state: "));
        }
        l_2 timeout = this.timeout;
        y_2 delegate = timeout.e;
        // The delegate is replaced before a() and b() run on it, and owner.a becomes 6 only after
        // both return, so an exception there leaves the value at 5.
        timeout.e = y_2.d;
        delegate.a();
        delegate.b();
        owner.a = 6;
    }

    @Override
    public long read(g_2 sink, long byteCount) {
        try {
            m_2 owner = this.connection;
            e_2.f(sink, "sink");
            try {
                // lets the IOException catch compile: the read below declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                return ((r_2) owner.d).read(sink, byteCount);
            }
            catch (IOException e) {
                ((k_2) owner.c).k();
                // Runs after owner.c's k(); if owner.a is neither 5 nor 6, this throws
                // IllegalStateException instead of rethrowing e.
                this.detachTimeout();
                throw e;
            }
        }
        catch (Throwable t) {
            // rethrow never returns; the leading throw lets the compiler treat this path as
            // ending, and T is inferred as RuntimeException, so read needs no throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public final y_2 timeout() {
        return this.timeout;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
