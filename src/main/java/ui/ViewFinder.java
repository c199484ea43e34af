package ui;

import android.view.View;

/**
 * androidx ViewBindings.findChildViewById under the name the attachment views use.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
