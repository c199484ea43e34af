/*
 * Inflates a card layout and binds a collapsed header, a ResourcesView and a text view. It throws
 * a NullPointerException with the resource name of the first child it cannot find. The header is
 * resolved and bound through CollapsedHeaderBinding.bind before the other two lookups, so a
 * failure inside the header surfaces first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;

import app.compat.CollapsedHeaderBinding;
import app.util.ViewBindings;

/**
 * Card binding with a header sub-binding, a resources view and the text shown when no attachment
 * was added (errorText).
 */
public final class ResourceCardBinding {

    @NonNull
    public final TextView errorText;

    @NonNull
    public final CollapsedHeaderBinding header;

    @NonNull
    public final ResourcesView resourcesView;

    public ResourceCardBinding(@NonNull CollapsedHeaderBinding header,
                               @NonNull ResourcesView resourcesView,
                               @NonNull TextView errorText) {
        this.header = header;
        this.resourcesView = resourcesView;
        this.errorText = errorText;
    }

    @NonNull
    public static ResourceCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup root,
                                              boolean attachToRoot) {
        // Inflated unattached and added to root only when attachToRoot is true. The add runs
        // before any lookup, so with attachToRoot true the view is already in root if a lookup
        // then fails.
        View view = inflater.inflate(2131558453, root, false);
        if (attachToRoot) {
            root.addView(view);
        }

        // id is updated before each lookup, so the message names whichever child was missing.
        int id = 2131362000;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            CollapsedHeaderBinding header = CollapsedHeaderBinding.bind(headerView);
            MaterialCardView rootCard = (MaterialCardView) view;

            id = 2131362588;
            ResourcesView resourcesView = (ResourcesView) ViewBindings.findChildViewById(view, id);
            if (resourcesView != null) {
                id = 2131362886;
                TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
                if (errorText != null) {
                    return new ResourceCardBinding(header, resourcesView, errorText);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
