package j5;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import w5.w_2;

/**
 * okhttp's Util under the optimiser's name: g is discard with the codec's 100 ms stream timeout.
 */
public final class b_2 {
    private b_2() {
    }

    public static boolean g(w_2 source, TimeUnit timeUnit) {
        return Util.discard(w_2.asOkio(source), 100, timeUnit);
    }
}
