/*
 * Loads a font resource as a Typeface by handing on to ResourcesCompat.getFont, taking the font id
 * before the context.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core.content.res.ResourcesCompat.getFont with the font id first.
 */
public final class FontHelper {
    private FontHelper() {
    }

    public static Typeface getTypeface(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
