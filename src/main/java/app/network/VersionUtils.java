package app.network;

import android.os.Build;

/**
 * The platform's API level (media3 Util.SDK_INT).
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
