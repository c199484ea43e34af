package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings as the invoice list calls it.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /** ViewBindings.findChildViewById: the view with id under rootView, or null. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
