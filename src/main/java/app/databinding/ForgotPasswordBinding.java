package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.header.HeaderBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of activity_forgot_password: the close button, the submit button, the top bar, the
 * progress bar and the e-mail field with its layout. The submit button and the e-mail field are
 * also read as submitButton, emailInput and emailLayout.
 */
public final class ForgotPasswordBinding {
    public final ConstraintLayout root;
    public final View button;
    public final View button1;
    public final Object included;
    public final View progressBar;
    public final View passwordInput;
    public final View passwordLayout;
    public final View submitButton;
    public final View emailInput;
    public final View emailLayout;

    public ForgotPasswordBinding(ConstraintLayout root, MaterialButton button, MaterialButton button1, HeaderBinding included,
                                 ProgressBar progressBar, TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
        this.included = included;
        this.progressBar = progressBar;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.submitButton = button1;
        this.emailInput = passwordInput;
        this.emailLayout = passwordLayout;
    }
}
