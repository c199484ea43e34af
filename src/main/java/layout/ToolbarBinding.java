package layout;

import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the top bar include (layout_top_bar) on the verify email screen: its title.
 */
public final class ToolbarBinding {
    public final View root;
    public final TextView tvToolbarTitle;

    public ToolbarBinding(View root, TextView tvToolbarTitle) {
        this.root = root;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Finds tv_toolbar_title under the given view and wraps the title and the view in a
     * ToolbarBinding. The view is kept as root.
     */
    public static ToolbarBinding bind(View view) {
        TextView tvToolbarTitle = view.findViewById(R.id.tv_toolbar_title);
        // A missing title fails at bind time with an exception naming the resource. Without this
        // check, the null would surface later as a null field.
        if (tvToolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_toolbar_title)));
        }
        return new ToolbarBinding(view, tvToolbarTitle);
    }
}
