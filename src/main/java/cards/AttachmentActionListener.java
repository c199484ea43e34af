package cards;

import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.R;

import scrolling.ScrollHandler;

/**
 * View binding of the top bar include (layout_top_bar) on the onboarding congrats screen: its
 * title. The screen's holder takes it as the handler of its scroll view.
 */
public final class AttachmentActionListener implements ScrollHandler {
    public final View root;
    public final TextView titleView;

    public AttachmentActionListener(View root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    public static AttachmentActionListener bind(View view) {
        TextView titleView = view.findViewById(R.id.tv_toolbar_title);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_toolbar_title)));
        }
        return new AttachmentActionListener(view, titleView);
    }
}
