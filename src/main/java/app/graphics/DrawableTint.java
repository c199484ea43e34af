package app.graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * androidx.core.graphics.drawable.DrawableCompat's tint under the name the code calls it by.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    /** DrawableCompat.setTint */
    public static void setTint(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
