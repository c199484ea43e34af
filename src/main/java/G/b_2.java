package G;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * androidx.core.graphics.drawable.DrawableCompat under the optimiser's short name.
 */
public final class b_2 {
    private b_2() {
    }

    /** DrawableCompat.setTint */
    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
