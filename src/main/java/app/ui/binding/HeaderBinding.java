/*
 * Wraps a ConstraintLayout root and one title TextView, either taken from an existing view by bind
 * or found after inflating one of two layouts. Each factory looks up required children by id in a
 * fixed order and keeps id pointing at the child being checked. On the first child that is absent,
 * it throws a NullPointerException naming that id's resource. The two constructors take the same
 * pair of arguments in opposite order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewBindings;

public final class HeaderBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout root;

    public HeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleView
    ) {
        this.root = root;
        this.titleView = titleView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        // Checks three children in order. The first two must exist but are not kept, and only the
        // third becomes titleView. If, say, the second lookup fails, id still holds the second id,
        // so the message names that resource.
        int id = 2131362789;
        ImageView statusView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (statusView != null) {
            id = 2131362799;
            TextView requesterView = (TextView) ViewBindings.findChildViewById(view, id);
            if (requesterView != null) {
                id = 2131362801;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    // The cast happens only after all three children are found; a root of any
                    // other type throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new HeaderBinding(titleView, root);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HeaderBinding inflateTitle(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup root) {
        // Inflated with attachToRoot false, so the returned root is not yet in root and the caller
        // must add it to a parent.
        View view = inflater.inflate(2131558543, root, false);

        int id = 2131362847;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new HeaderBinding((ConstraintLayout) view, titleView);
    }

    @NonNull
    public static HeaderBinding inflateSubtitle(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup root) {
        // Same steps as inflateTitle, with a different layout and title id.
        View view = inflater.inflate(2131558545, root, false);

        int id = 2131362850;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new HeaderBinding((ConstraintLayout) view, titleView);
    }

    public HeaderBinding(@NonNull TextView titleView, @NonNull ConstraintLayout root) {
        this.titleView = titleView;
        this.root = root;
    }
}
