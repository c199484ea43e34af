/*
 * Drives the onboarding home screen from its view model's LiveData. Each instance holds the
 * activity and a kind, and onChanged switches on the kind to show progress, go on to e-mail
 * verification, show an error, start the profile fetch or open home. Kinds 2 and 3 reach the
 * e-mail field and its error display through the activity's binding, and kind 4 calls back into
 * the activity's login view model.
 */
package onboarding;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.core.ErrorResult;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ValidateEmailDataModel;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.onboarding.OnboardingHomeActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import util.ViewUtils;

/**
 * Observer of the onboarding home screen, chosen by kind: 0 the e-mail check's progress and 1 the
 * social login's (the continue button gives way to the progress bar), 2 the e-mail check's answer
 * (a code was sent: go on to enter it), 3 its errors, 4 a social login's success (the profiles are
 * fetched next) and 5 the signed-in state (home opens).
 */
public final class OnboardingObserver implements Observer<Object> {
    public final OnboardingHomeActivity activity;
    /**
     * Every value outside 2 to 5 takes the default branch, where it is cast to
     * ProgressStatusModel.
     */
    public final int kind;

    public OnboardingObserver(OnboardingHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 2: {
                // The value is cast and dereferenced without a null check, so this source has to
                // post a ResponseValidateEmail.
                ValidateEmailDataModel data = ((ResponseValidateEmail) value).getData();
                // Boolean.TRUE.equals treats a null status as false, so only an explicit true
                // moves on to verification.
                if (data != null && Boolean.TRUE.equals(data.getStatus_code())) {
                    // The code was sent to the invited address: it is entered next, then the password.
                    Intent intent = new Intent(activity, VerifyEmailActivity.class);
                    // The address is read back from the e-mail field and trimmed, so leading and
                    // trailing spaces don't reach the next screen.
                    intent.putExtra("EXTRA_EMAIL", String.valueOf(((RockEditText) activity.binding.third).getTextInputEditText().getText()).trim());
                    intent.putExtra("EXTRA_INVITATION_CODE", activity.userEmail);
                    intent.putExtra("EXTRA_NAVIGATE", 1);
                    activity.startActivity(intent);
                } else if (data != null && data.getResponse_message() != null) {
                    ViewUtils.showMessage(activity, data.getResponse_message(), false);
                }
                return;
            }
            case 3: {
                // The screen leaves its busy state before the value is inspected, so any posted
                // value ends the progress, even one that is then ignored.
                activity.showContent();
                if (!(value instanceof ErrorResult)) {
                    return;
                }
                AppException exception = ((ErrorResult) value).exception;
                Integer code = exception.statusCode;
                // Status 1 is shown as an invalid address on the field itself. Otherwise the
                // exception's own message is tried before its message resource, and the first one
                // present is shown; with neither, nothing appears.
                if (code != null && code == 1) {
                    ((RockEditText) activity.binding.third).getTextInputLayout().setError(activity.getString(R.string.error_invalid_emailaddress));
                    ((RockEditText) activity.binding.third).getTextInputLayout().setErrorEnabled(true);
                } else if (exception.getMessage() != null) {
                    ViewUtils.showMessage(activity, exception.getMessage(), false);
                } else if (exception.messageResId != null) {
                    ViewUtils.showMessage(activity, activity.getString(exception.messageResId), false);
                }
                return;
            }
            case 4:
                // Only an explicit true starts the profile fetch, and false or null leaves the
                // screen as it is.
                if (Boolean.TRUE.equals(value)) {
                    activity.loginViewModel.fetchProfile();
                }
                return;
            case 5: {
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: home replaces the task.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                return;
            }
            default:
                // START swaps the content for progress, and any other status brings the content
                // back.
                if (((ProgressStatusModel) value).getProgressStatus() == ProgressStatus.START) {
                    activity.showProgress();
                } else {
                    activity.showContent();
                }
        }
    }
}
