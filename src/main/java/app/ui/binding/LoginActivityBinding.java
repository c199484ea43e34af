/*
 * Abstract data-binding holder for the login form. A subclass supplies the views, and this
 * constructor stores them once under their layout names and again under the names the login screen
 * uses. Each pair points to the same view. The view model is not a constructor argument and stays
 * mutable, so it is assigned after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.R;

import login.LoginViewModel;

/**
 * Data binding of layout activity_login: the login form bound to a LoginViewModel. Views the
 * screen reads under two names (the layout's and the screen's) are the same view.
 */
public abstract class LoginActivityBinding extends androidx.databinding.e_2 {
    public final ImageView ivShort;
    public final CardView cuInput;
    public final MaterialButton btPrimary;
    public final ProgressBar pbEllipse;
    public final TextInputEditText etInput;
    public final TextInputEditText etInputPassword;
    public final TextInputLayout tiInput;
    public final TextInputLayout tiInputPassword;
    public final TextView tvStatus;

    /** The login button, its progress bar and the forgot-password link. */
    public final MaterialButton materialButton;
    public final ProgressBar pgLogin;
    public final TextView txtLoginForgotPassword;
    public final TextInputLayout usernameLayout;
    public final TextInputLayout passwordLayout;
    /** The logo, tapped five times for the environment selector. */
    public final View actionButton;
    /** The forgot-password link. */
    public final View footerButton;
    public final View fingerprintView;

    /**
     * Starts null, so anything that reads it before it is assigned sees null.
     */
    public LoginViewModel viewModel;

    protected LoginActivityBinding(@NonNull View root, @Nullable ImageView ivShort, @Nullable CardView cuInput,
                                   @Nullable MaterialButton btPrimary, @Nullable ProgressBar pbEllipse,
                                   @Nullable TextInputEditText etInput, @Nullable TextInputEditText etInputPassword,
                                   @Nullable TextInputLayout tiInput, @Nullable TextInputLayout tiInputPassword,
                                   @Nullable TextView tvStatus) {
        super(root, 2);
        this.ivShort = ivShort;
        this.cuInput = cuInput;
        this.btPrimary = btPrimary;
        this.pbEllipse = pbEllipse;
        this.etInput = etInput;
        this.etInputPassword = etInputPassword;
        this.tiInput = tiInput;
        this.tiInputPassword = tiInputPassword;
        this.tvStatus = tvStatus;
        // The aliases copy @Nullable arguments, so an alias is null whenever its source view was
        // passed as null.
        this.materialButton = btPrimary;
        this.pgLogin = pbEllipse;
        // tvStatus ends up under three names: tvStatus, txtLoginForgotPassword and footerButton.
        this.txtLoginForgotPassword = tvStatus;
        this.usernameLayout = tiInput;
        this.passwordLayout = tiInputPassword;
        this.actionButton = ivShort;
        this.footerButton = tvStatus;
        // Looked up by id instead of passed in. findViewById returns null when the root has no
        // such view, so fingerprintView can be null even though root is not.
        this.fingerprintView = root.findViewById(R.id.iv_fingerprint);
    }
}
