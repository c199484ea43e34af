package app.utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under the name the code calls it by.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** ViewBindings.findChildViewById: the view with id under rootView, or null. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
