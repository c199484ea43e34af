/*
 * Reads the top bar's title view out of an inflated top bar layout; bind looks up tv_toolbar_title
 * once and keeps the root and title together.
 */
package app.header;

import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the top bar include (layout_top_bar) on the forgot-password screen: its title.
 */
public final class HeaderBinding {
    public final View root;
    public final TextView title;

    public HeaderBinding(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static HeaderBinding bind(View view) {
        TextView title = view.findViewById(R.id.tv_toolbar_title);
        // A missing title view throws at bind time, naming the expected id's resource, instead of
        // leaving a null field.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_toolbar_title)));
        }
        return new HeaderBinding(view, title);
    }
}
