package util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels, rounded; without a context the system display metrics are used.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dp(int value, Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(value * resources.getDisplayMetrics().density);
    }
}
