/*
 * Binds the empty-state layout by finding its message text under the given root and keeping both
 * views.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the included empty-state layout (layout_messages_empty): shown when a list has no
 * rows.
 */
public final class IncludedLayoutBinding {
    public final View root;
    public final TextView emptyText;

    public IncludedLayoutBinding(View root, TextView emptyText) {
        this.root = root;
        this.emptyText = emptyText;
    }

    /**
     * Fails at bind time when messages_empty_text is absent, and the exception message names that
     * id's resource name. A layout without the text view therefore fails here, not at first use.
     */
    public static IncludedLayoutBinding bind(View view) {
        TextView emptyText = view.findViewById(R.id.messages_empty_text);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messages_empty_text));
        }
        return new IncludedLayoutBinding(view, emptyText);
    }
}
