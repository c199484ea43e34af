/*
 * Passes every okio.Timeout call straight to the delegate held in e and adds no timing of its own.
 * Because e is a public mutable field, each call reads it afresh, so swapping the delegate
 * redirects all later calls at once. Results come back unchanged from the delegate.
 */
package w5;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * okio.ForwardingTimeout under the optimiser's name: every call goes to the delegate e, which may
 * be replaced at any time.
 */
public final class l_2 extends y_2 {
    public y_2 e;

    public l_2(y_2 delegate) {
        this.e = delegate;
    }

    @Override
    public okio.Timeout timeout(long timeout, TimeUnit unit) {
        // The chaining setters return whatever the delegate returns, which need not be this
        // wrapper, so further chained calls may go to the delegate directly.
        return this.e.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return this.e.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return this.e.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return this.e.deadlineNanoTime();
    }

    @Override
    public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.e.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public okio.Timeout clearTimeout() {
        return this.e.clearTimeout();
    }

    @Override
    public okio.Timeout clearDeadline() {
        return this.e.clearDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        this.e.throwIfReached();
    }
}
