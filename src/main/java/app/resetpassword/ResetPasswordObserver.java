/*
 * Reacts to the reset-password screen's LiveData streams, one observer instance per stream, with
 * the kind given at construction choosing how the emitted value is cast and handled. Validation
 * errors are routed to the primary or secondary input layout, and other errors become messages.
 * Progress updates swap the submit button for a progress bar, and a success flag triggers a
 * profile fetch. The auth state then leads to the home screen. Every branch reads the activity's
 * binding or loginViewModel at call time, so these must be set before the observed data emits.
 */
package app.resetpassword;

import androidx.lifecycle.Observer;

import app.core.ErrorResult;
import app.core.Result;

import app.jvm.internal.Intrinsics;

import app.ui.binding.ThumbnailsBinding;

import android.content.Intent;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseResetPassword;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;

import login.LoginViewModel;

import util.ViewUtils;

public final class ResetPasswordObserver implements Observer {
    /**
     * Kind 0 handles field errors, 1 general errors, 2 the success flag, 3 and 5 progress, and 4
     * navigation; any other value is handled as a ResponseResetPassword.
     */
    public final int $kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordObserver(ResetPasswordActivity resetPasswordActivity, int i) {
        this.$kind = i;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordActivity activity = this.activity;
        switch (this.$kind) {
            case 0: {
                Result result = (Result) obj;
                // Error codes select the message and the input field that shows it.
                if (result instanceof ErrorResult) {
                    // Codes 1 and 5 go to the primary layout and 2 and 4 to the secondary one; a
                    // null code or any other code, such as 3, changes nothing, and non-error
                    // results are ignored.
                    Integer code = ((ErrorResult) result).exception.statusCode;
                    if (code != null && code.intValue() == 1) {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        String message = activity.getString(2132018464);
                        ((TextInputLayout) binding.primaryInputLayout).setError(message);
                        // Enabling the error is the state ErrorClearingWatcher switches off on the
                        // next keystroke, so the message stays until the user edits that field.
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((TextInputLayout) binding1.primaryInputLayout).setErrorEnabled(true);
                    } else if (code != null && code.intValue() == 2) {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        String message = activity.getString(2132018467);
                        ((TextInputLayout) binding.secondaryInputLayout).setError(message);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((TextInputLayout) binding1.secondaryInputLayout).setErrorEnabled(true);
                    } else if (code != null && code.intValue() == 4) {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        String message = activity.getString(2132018458);
                        ((TextInputLayout) binding.secondaryInputLayout).setError(message);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((TextInputLayout) binding1.secondaryInputLayout).setErrorEnabled(true);
                    } else if (code != null && code.intValue() == 5) {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        String message = activity.getString(2132018472);
                        ((TextInputLayout) binding.primaryInputLayout).setError(message);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((TextInputLayout) binding1.primaryInputLayout).setErrorEnabled(true);
                    }
                }
                return;
            }
            case 1: {
                Result result = (Result) obj;
                if (result instanceof ErrorResult) {
                    ErrorResult errorResult = (ErrorResult) result;
                    Integer code = errorResult.exception.statusCode;
                    // A status of 400 shows nothing from this branch; a null or any other code
                    // shows the exception's message resource as a message.
                    if (code == null || code.intValue() != 400) {
                        Integer messageResId = errorResult.exception.messageResId;
                        // Throws when the exception carries no message resource id, rather than
                        // showing an empty message.
                        Intrinsics.checkNotNull(messageResId);
                        String message = activity.getString(messageResId.intValue());
                        ViewUtils.showMessage(activity, message, false);
                    }
                }
                return;
            }
            case 2: {
                Boolean success = (Boolean) obj;
                // A null value throws here; false does nothing and only true starts the profile
                // fetch.
                Intrinsics.checkNotNull(success);
                if (success) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    // loginViewModel is a late-initialised property; reading it before it is
                    // assigned throws instead of continuing with null.
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    loginViewModel.fetchProfile();
                }
                return;
            }
            case 3: {
                ProgressStatusModel model = (ProgressStatusModel) obj;
                ProgressStatus progressStatus = model.getProgressStatus();
                // START sets the submit button to visibility 8 and the progress bar to 0; every
                // other status reverses the pair, so the button and bar always end up in opposite
                // states.
                switch (progressStatus) {
                    case START: {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        ((MaterialButton) binding.submitButton).setVisibility(8);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((ProgressBar) binding1.progressBar).setVisibility(0);
                        break;
                    }
                    default: {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        ((MaterialButton) binding.submitButton).setVisibility(0);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((ProgressBar) binding1.progressBar).setVisibility(8);
                        break;
                    }
                }
                return;
            }
            case 4: {
                String text = (String) obj;
                LoginViewModel loginViewModel = activity.loginViewModel;
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                // The message is the current value of loginViewModel.authStateLiveData passed
                // through String.valueOf, so a null value is shown as the text null.
                ViewUtils.showMessage(activity, String.valueOf(loginViewModel.authStateLiveData.getValue()), true);
                // Starts HomeActivity with EXTRA_INDICATE_PROFILE_UPDATE set to false and a fixed
                // flag value on the intent.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false);
                intent.setFlags(268468224);
                activity.startActivity(intent);
                return;
            }
            case 5: {
                ProgressStatusModel model = (ProgressStatusModel) obj;
                ProgressStatus progressStatus = model.getProgressStatus();
                // Same toggle as kind 3 for a second progress stream; if one changes, the other
                // should be kept in step.
                switch (progressStatus) {
                    case START: {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        ((MaterialButton) binding.submitButton).setVisibility(8);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((ProgressBar) binding1.progressBar).setVisibility(0);
                        break;
                    }
                    default: {
                        ThumbnailsBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        ((MaterialButton) binding.submitButton).setVisibility(0);
                        ThumbnailsBinding binding1 = activity.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((ProgressBar) binding1.progressBar).setVisibility(8);
                        break;
                    }
                }
                return;
            }
            default: {
                // Every kind without its own case lands here and casts to ResponseResetPassword,
                // so wiring a new kind without adding a case raises ClassCastException for other
                // value types; the dialog callback is built from the activity and this response.
                ResponseResetPassword response = (ResponseResetPassword) obj;
                ViewUtils.showDialog(activity, 2132018456, null, new com.auth0.android.lock.views.b_2(activity, response, 1), 0, 10);
                return;
            }
        }
    }
}
