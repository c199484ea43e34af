package app.net.util;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * OkHttp's timeout check: a duration in the given unit as whole milliseconds (an Int), rejecting
 * negative, too large or too small values as OkHttpClient.Builder does.
 */
public final class TimeoutUtils {
    private TimeoutUtils() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
