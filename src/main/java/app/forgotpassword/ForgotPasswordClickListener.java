/*
 * Handles a click on the forgot-password screen. Mode 0 closes the activity. Any other mode hides
 * the keyboard and sends the trimmed email from the bound input to the screen's
 * ForgotPasswordViewModel.
 */
package app.forgotpassword;

import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.forgotpassword.ForgotPasswordActivity;

import d5.v_2;

/**
 * Click listener class for handling Views
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {

    // 0 closes the screen, any other value submits the email
    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                activity.hideKeyboard();

                // email editText
                ForgotPasswordViewModel forgotPasswordVM = activity.forgotPasswordVM;
                String email = StringsKt.trim(String.valueOf(((TextInputEditText) activity.binding.emailInput).getText())).toString();
                ProgressStatusModel model = new ProgressStatusModel(ProgressStatus.START, "TAG_FORGOT_PASSWORD");
                // A START status tagged TAG_FORGOT_PASSWORD goes to progressStatus ahead of the
                // email request.
                forgotPasswordVM.progressStatus.i(model);
                // The email request is a ForgotPasswordEmailCoroutine built from the view model
                // and the trimmed email, passed with the view model's scope to v_2.h.
                v_2.h(ViewModelKt.getViewModelScope(forgotPasswordVM), null, new ForgotPasswordEmailCoroutine(forgotPasswordVM, email, null), 3);
                return;
        }
    }

}
