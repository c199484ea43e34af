package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import layout.ToolbarBinding;

/**
 * View binding of activity_verify_email: the verify button (also read as submitButton), the top
 * bar, the progress bar, the code field and the resend button.
 */
public final class ActivityVerifyEmailBinding {
    public final NestedScrollView root;
    public final View verifyButton;
    public final Object topBar;
    public final View progressBar;
    public final View pinView;
    public final View resendButton;
    public final View submitButton;

    public ActivityVerifyEmailBinding(NestedScrollView root, MaterialButton verifyButton, ToolbarBinding topBar,
                                      ProgressBar progressBar, PinView pinView, MaterialButton resendButton) {
        this.root = root;
        this.verifyButton = verifyButton;
        this.topBar = topBar;
        this.progressBar = progressBar;
        this.pinView = pinView;
        this.resendButton = resendButton;
        this.submitButton = verifyButton;
    }
}
