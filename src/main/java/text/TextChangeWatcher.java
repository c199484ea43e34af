/*
 * Reacts after each edit of a text field: kind picks the branch and decides what host is cast to,
 * so host must be the activity that kind expects. beforeTextChanged and onTextChanged do nothing;
 * all the work is in afterTextChanged.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.ui.forgotpassword.ForgotPasswordActivity;
import com.peltadex.tenancyapp.ui.loginoptions.LoginOptionsActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

/**
 * One watcher type for several text fields, chosen by kind: 1 the forgot-password e-mail and 2 the
 * login-options e-mail (typing clears the field's error), 7 the verify-email code (the verify
 * button is enabled once every digit is typed).
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object host;
    /**
     * Kinds other than 1, 2 and 7 reach the default branch and ignore edits.
     */
    public final int kind;

    public TextChangeWatcher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // Cases 1 and 2 only turn the error display off; the typed text is not validated here.
            case 1: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.host;
                ((TextInputLayout) activity.binding.emailLayout).setErrorEnabled(false);
                return;
            }
            case 2: {
                LoginOptionsActivity activity = (LoginOptionsActivity) this.host;
                activity.binding.tiBase.setErrorEnabled(false);
                return;
            }
            case 7: {
                VerifyEmailActivity activity = (VerifyEmailActivity) this.host;
                // Enabled only when the text length equals the PinView's item count, rechecked on
                // every edit: with 4 items, 3 characters disable it, 4 enable it, and deleting one
                // disables it again.
                PinView pinView = (PinView) activity.getBinding().pinView;
                ((MaterialButton) activity.getBinding().verifyButton).setEnabled(String.valueOf(editable).length() == pinView.getItemCount());
                return;
            }
            default:
                return;
        }
    }
}
