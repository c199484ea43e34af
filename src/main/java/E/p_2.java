package E;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core.content.res.ResourcesCompat's fonts under the optimiser's short name.
 */
public final class p_2 {
    private p_2() {
    }

    /** ResourcesCompat.getFont: the font resource id's typeface. */
    public static Typeface a(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
