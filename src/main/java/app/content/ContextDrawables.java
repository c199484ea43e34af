package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat's drawables under the name the code calls them by.
 */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    /** ContextCompat.getDrawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
