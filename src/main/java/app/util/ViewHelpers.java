package app.util;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/**
 * View and theme lookups; each hands on to the library call named.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** MaterialAttributes.resolveBoolean: the theme's boolean for attr, or the default. */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
