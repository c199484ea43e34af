package app.attachments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltadex.tenancyapp.R;

/**
 * View binding of the layout included in activity_main (the entry screen's actions): first is the
 * fingerprint login image, second the log-in image.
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
        return new AttachmentActionListener(rootView, rootView.findViewById(R.id.iv_main_fingerprint),
                rootView.findViewById(R.id.iv_main_login));
    }
}
