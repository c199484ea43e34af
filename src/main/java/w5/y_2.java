package w5;

import java.util.concurrent.TimeUnit;

/**
 * okio.Timeout under the optimiser's name: d is Timeout.NONE (neither times out nor has a
 * deadline), a() is clearDeadline and b() is clearTimeout.
 */
public class y_2 extends okio.Timeout {
    public static final y_2 d = new y_2() {
        @Override
        public okio.Timeout timeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void throwIfReached() {
        }
    };

    public okio.Timeout a() {
        return clearDeadline();
    }

    public okio.Timeout b() {
        return clearTimeout();
    }
}
