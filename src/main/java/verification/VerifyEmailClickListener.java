package verification;

import android.view.View;
import android.widget.ProgressBar;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

/**
 * Click listener of the verify-email screen; kind 0 is the verify button: it shows the progress,
 * disables the button and has the code typed checked for the screen's e-mail address.
 */
public final class VerifyEmailClickListener implements View.OnClickListener {
    public final VerifyEmailActivity activity;
    public final int kind;

    public VerifyEmailClickListener(VerifyEmailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default:
                String code = String.valueOf(((PinView) activity.getBinding().pinView).getText());
                q3.b_2.W((ProgressBar) activity.getBinding().progressBar);
                ((MaterialButton) activity.getBinding().verifyButton).setEnabled(false);
                activity.getVerifyEmailVM().verifyCode(activity.email, code);
                return;
        }
    }
}
