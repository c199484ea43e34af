package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under the name the code calls it by.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** ViewBindings.findChildViewById */
    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
