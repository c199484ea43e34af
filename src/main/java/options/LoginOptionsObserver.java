/*
 * Drives the login options screen from its view model's LiveData through the activity's form
 * binding. Each instance holds the activity and a kind, and onChanged reads the binding once
 * before switching on the kind. Kind 1 starts e-mail verification with the typed address and the
 * invitation code taken from the account view model. Kind 2 maps an error onto the field or a
 * message, and kinds 0 and 3 share the progress branch.
 */
package options;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.core.ErrorResult;
import app.ui.binding.FormBaseBinding;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ValidateEmailDataModel;
import com.peltadex.tenancyapp.ui.loginoptions.LoginOptionsActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import util.ViewUtils;

/**
 * Observer of the login options screen, chosen by kind: 0 the e-mail check's progress and 3 the
 * review's progress (the continue button gives way to the progress bar), 1 the e-mail check's
 * answer (a code was sent: go on to enter it), 2 its errors.
 */
public final class LoginOptionsObserver implements Observer<Object> {
    public final LoginOptionsActivity activity;
    public final int kind;

    public LoginOptionsObserver(LoginOptionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The binding is read once before the switch and used without a null check in every branch
        // that touches a view.
        FormBaseBinding binding = activity.binding;
        switch (this.kind) {
            case 1: {
                ValidateEmailDataModel data = ((ResponseValidateEmail) value).getData();
                // Only an explicit true status moves on, and null data or a null status counts as
                // refused.
                if (data != null && Boolean.TRUE.equals(data.getStatus_code())) {
                    // The code was sent to the address: it is entered next, then the password.
                    Intent intent = new Intent(activity, VerifyEmailActivity.class);
                    intent.putExtra("EXTRA_EMAIL", String.valueOf(binding.inputBase.getText()).trim());
                    // The invitation code is taken from the account view model held by the
                    // screen's view model, not from the screen itself.
                    intent.putExtra("EXTRA_INVITATION_CODE", activity.loginOptionsVM.userAccountViewModel.getInvitationCode());
                    intent.putExtra("EXTRA_NAVIGATE", 1);
                    activity.startActivity(intent);
                } else if (data != null && data.getResponse_message() != null) {
                    ViewUtils.showMessage(activity, data.getResponse_message(), false);
                }
                return;
            }
            case 2: {
                // Anything but an ErrorResult is ignored, and this branch leaves the progress
                // state untouched.
                if (!(value instanceof ErrorResult)) {
                    return;
                }
                AppException exception = ((ErrorResult) value).exception;
                Integer code = exception.statusCode;
                // Status 1 is the invalid-address case and is shown on the text field. Otherwise
                // the exception's own message wins over its message resource, and with neither,
                // nothing is shown.
                if (code != null && code == 1) {
                    binding.tiBase.setError(activity.getString(R.string.error_invalid_emailaddress));
                    binding.tiBase.setErrorEnabled(true);
                } else if (exception.getMessage() != null) {
                    ViewUtils.showMessage(activity, exception.getMessage(), false);
                } else if (exception.messageResId != null) {
                    ViewUtils.showMessage(activity, activity.getString(exception.messageResId), false);
                }
                return;
            }
            default: {
                // Any kind other than 1 or 2 lands here, so its value must be a
                // ProgressStatusModel.
                boolean busy = ((ProgressStatusModel) value).getProgressStatus() == ProgressStatus.START;
                // INVISIBLE keeps the button's space while the bar shows, whereas the bar is
                // removed from the layout (GONE) when idle.
                binding.baseButton.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
                binding.baseEllipse.setVisibility(busy ? View.VISIBLE : View.GONE);
            }
        }
    }
}
