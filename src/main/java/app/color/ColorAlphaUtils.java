package app.color;

import androidx.core.graphics.ColorUtils;

/**
 * Colour alpha helper; hands on to androidx.core.graphics.ColorUtils.
 */
public final class ColorAlphaUtils {
    private ColorAlphaUtils() {
    }

    /** The colour with its alpha replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
