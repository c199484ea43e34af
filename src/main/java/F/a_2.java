package F;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core.graphics.ColorUtils under the optimiser's name.
 */
public final class a_2 {
    private a_2() {
    }

    /** ColorUtils.setAlphaComponent. */
    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** ColorUtils.blendARGB, the ratio given before the colour blended toward. */
    public static int b(int color, float ratio, int toColor) {
        return ColorUtils.blendARGB(color, toColor, ratio);
    }
}
