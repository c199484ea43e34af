package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat's colours under the name the code calls them by.
 */
public final class ContextColors {
    private ContextColors() {
    }

    /** ContextCompat.getColor */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
