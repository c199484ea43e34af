package app.ui.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.peltadex.tenancyapp.R;

/**
 * View binding of layout_home_toolbar (the toolbar include of activity_home): the toolbar, its
 * back button and the agency logo.
 */
public final class ForgotPasswordBinding {
    public final Toolbar toolbar;
    public final View backButton;
    public final ImageView imageView;

    public ForgotPasswordBinding(Toolbar toolbar, View backButton, ImageView imageView) {
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.imageView = imageView;
    }

    public static ForgotPasswordBinding bind(View view) {
        return new ForgotPasswordBinding(view.findViewById(R.id.toolbar), view.findViewById(R.id.backButton),
                view.findViewById(R.id.iv_agency_logo));
    }
}
