package app.util;

import android.content.Context;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

/**
 * View and theme lookups; each hands on to the library call named.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** MaterialAttributes.resolveBoolean: the theme's boolean for attr, or the default. */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** ViewBindings.findChildViewById: the view with id under rootView, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
