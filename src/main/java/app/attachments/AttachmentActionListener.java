package app.attachments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the header included in activity_main: first is the header image, second the
 * logo (tapped for the environment selector).
 */
public final class AttachmentActionListener implements ViewBinding {
    @NonNull
    public final View rootView;
    public final ImageView first;
    public final ImageView second;

    private AttachmentActionListener(@NonNull View rootView, ImageView first, ImageView second) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentActionListener bind(@NonNull View rootView) {
        return new AttachmentActionListener(rootView, rootView.findViewById(R.id.iv_main_header_image),
                rootView.findViewById(R.id.iv_main_logo));
    }
}
