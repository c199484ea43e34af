package header;

import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the top bar include (layout_top_bar) on the add password screen: its title.
 */
public final class AttachmentActionListener {
    public final View root;
    public final TextView title;

    public AttachmentActionListener(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static AttachmentActionListener bind(View view) {
        TextView title = view.findViewById(R.id.tv_toolbar_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_toolbar_title)));
        }
        return new AttachmentActionListener(view, title);
    }
}
