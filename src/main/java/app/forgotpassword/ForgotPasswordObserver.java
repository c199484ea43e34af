/*
 * Reacts to values from the forgot-password screen, and mode chooses how each value is read. Mode
 * 0 swaps the submit button and the progress bar on START and END statuses. Mode 1 turns an
 * ErrorResult into a field error or a message. Any other mode reads a ResponseValidateEmail and
 * may open a dialog. Each branch casts the incoming value to its own type, so an observer must
 * only be registered on data of the type its mode expects.
 */
package app.forgotpassword;

import app.core.ErrorResult;
import app.core.Result;
import app.attachment.DialogClickListener;
import util.ViewUtils;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ValidateEmailDataModel;
import com.peltadex.tenancyapp.ui.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordObserver implements Observer {

    // 0 observes progress, 1 observes errors, any other value observes the validation response
    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordObserver(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // Stays null unless the default branch finds response data, so Boolean.TRUE.equals below
        // is false when there is no status.
        Boolean statusCode = null;
        switch (mode) {
            case 0:
                {
                    // ProgressStatus observer
                    ProgressStatusModel progressStatusModel = (ProgressStatusModel) t;
                    ProgressStatus progressStatus = progressStatusModel.getProgressStatus();
                    // Only START and END change the views; any other status leaves them as they
                    // are.
                    switch (progressStatus) {
                        case START:
                            ((MaterialButton) activity.binding.submitButton).setVisibility(View.GONE);
                            ((ProgressBar) activity.binding.progressBar).setVisibility(View.VISIBLE);
                            break;
                        case END:
                            ((MaterialButton) activity.binding.submitButton).setVisibility(View.VISIBLE);
                            ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                {
                    Result result = (Result) t;
                    boolean isError = result instanceof ErrorResult;
                    if (isError) {
                        // A status code of 1 is handled as a problem with the email itself. The
                        // text goes on the input field, the layout's error display is switched on,
                        // and no general message is shown.
                        Integer errorCode = ((ErrorResult) result).exception.statusCode;
                        if (errorCode != null && errorCode.intValue() == 1) {
                            String errorText = activity.getString(2132018465);
                            ((TextInputEditText) activity.binding.emailInput).setError(errorText);
                            ((TextInputLayout) activity.binding.emailLayout).setErrorEnabled(true);
                            return;
                        }
                    }
                    // Other error results, for example status 500 with message "Server down", show
                    // their message through ViewUtils.showMessage. A null or empty message shows
                    // nothing, and results that are not errors are ignored.
                    if (isError) {
                        ErrorResult errorResult = (ErrorResult) result;
                        String message = errorResult.exception.getMessage();
                        if (message != null && message.length() != 0) {
                            String errorMessage = errorResult.exception.getMessage();
                            ViewUtils.showMessage(activity, errorMessage, false);
                        }
                    }
                    return;
                }
            default:
                {
                    ResponseValidateEmail response = (ResponseValidateEmail) t;
                    // A null response changes nothing on screen.
                    if (response != null) {
                        ((TextInputLayout) activity.binding.emailLayout).setErrorEnabled(false);
                        ValidateEmailDataModel data = response.getData();
                        if (data != null) {
                            statusCode = data.getStatus_code();
                        }
                        // The dialog opens only when status_code is exactly TRUE; FALSE or null
                        // just leaves the error cleared.
                        if (Boolean.TRUE.equals(statusCode)) {
                            ViewUtils.showDialog(activity, 2132018438, null, new DialogClickListener(activity, 1), 0, 10);
                        }
                    }
                    return;
                }
        }
    }

}
