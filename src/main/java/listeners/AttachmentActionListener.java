/*
 * Binds the title of a top-bar layout. bind finds tv_toolbar_title under the given view and keeps
 * it as messageView, with the view as root.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the top bar include (layout_top_bar) on the reset password screen: its title.
 */
public final class AttachmentActionListener {
    public final View root;
    public final TextView messageView;

    public AttachmentActionListener(View root, TextView messageView) {
        this.root = root;
        this.messageView = messageView;
    }

    public static AttachmentActionListener bind(View view) {
        TextView messageView = view.findViewById(R.id.tv_toolbar_title);
        // A missing title throws at bind time with an exception naming the resource id, so the
        // field is never null.
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_toolbar_title)));
        }
        return new AttachmentActionListener(view, messageView);
    }
}
