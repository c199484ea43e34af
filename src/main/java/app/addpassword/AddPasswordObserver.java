/*
 * Reacts to LiveData values for the add-password screen, with one handler per mode fixed at
 * construction. Mode 0 takes a Result and, on an ErrorResult, flags the password or code input by
 * status code or falls back to a message. Mode 1 only reports an ErrorResult's message. Mode 2
 * takes a ResponseWelcome, shows a message and passes its data to the login view model's
 * verifyAccount. Mode 3 takes a Boolean and, when true, asks for the profile. Any other mode takes
 * a String, shows the current auth state and opens OnboardCongratsActivity.
 */
package app.addpassword;

import app.core.ErrorResult;
import app.core.Result;

import V4.e_2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.text.StringUtils2;

import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome.ResponseWelcome;
import com.peltadex.tenancyapp.ui.addpassword.AddPasswordActivity;
import com.peltadex.tenancyapp.ui.onboarding.OnboardCongratsActivity;

import app.ui.binding.ActivityBinding;

import login.LoginViewModel;

import util.ViewUtils;

/**
 * onChanged casts its value to the type its mode expects, so a non-null value of another type
 * fails the cast.
 */
public final class AddPasswordObserver implements Observer {
    /**
     * Values 0 to 3 select their own branch; every other value goes to the default branch, which
     * expects a String.
     */
    public final int mode;
    public final AddPasswordActivity activity;

    public AddPasswordObserver(AddPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AddPasswordActivity activity = this.activity;
        switch (mode) {
            case 0:
                Result state = (Result) obj;
                int defaultValue = AddPasswordActivity.defaultValue;
                e_2.f(activity, "this$0");
                // Progress is hidden before the type check, so success clears it as well as
                // failure.
                activity.hideProgress();
                if (!(state instanceof ErrorResult)) {
                    return;
                }
                ErrorResult errorResult = (ErrorResult) state;
                Integer errorCode = errorResult.exception.statusCode;
                // Codes 1 and 5 put an error on the password input; codes 2 and 4 put one on the
                // code input. A null code or any other code takes the generic message path below.
                if (errorCode != null && errorCode.intValue() == 1) {
                    ActivityBinding binding = activity.binding;
                    e_2.c(binding);
                    ((RockEditText) binding.passwordInput).getTextInputLayout().setError(activity.getString(2132018135));
                    ActivityBinding binding2 = activity.binding;
                    e_2.c(binding2);
                    ((RockEditText) binding2.passwordInput).getTextInputLayout().setErrorEnabled(true);
                    return;
                } else if (errorCode != null && errorCode.intValue() == 5) {
                    ActivityBinding binding = activity.binding;
                    e_2.c(binding);
                    ((RockEditText) binding.passwordInput).getTextInputLayout().setError(activity.getString(2132018472));
                    ActivityBinding binding2 = activity.binding;
                    e_2.c(binding2);
                    ((RockEditText) binding2.passwordInput).getTextInputLayout().setErrorEnabled(true);
                    return;
                } else if (errorCode != null && errorCode.intValue() == 2) {
                    ActivityBinding binding = activity.binding;
                    e_2.c(binding);
                    ((RockEditText) binding.codeInput).getTextInputLayout().setError(activity.getString(2132018118));
                    ActivityBinding binding2 = activity.binding;
                    e_2.c(binding2);
                    ((RockEditText) binding2.codeInput).getTextInputLayout().setErrorEnabled(true);
                    ActivityBinding binding3 = activity.binding;
                    e_2.c(binding3);
                    ((RockEditText) binding3.passwordInput).getTextInputLayout().setErrorEnabled(false);
                    return;
                } else if (errorCode != null && errorCode.intValue() == 4) {
                    ActivityBinding binding = activity.binding;
                    e_2.c(binding);
                    ((RockEditText) binding.codeInput).getTextInputLayout().setError(activity.getString(2132018458));
                    ActivityBinding binding2 = activity.binding;
                    e_2.c(binding2);
                    ((RockEditText) binding2.codeInput).getTextInputLayout().setErrorEnabled(true);
                    ActivityBinding binding3 = activity.binding;
                    e_2.c(binding3);
                    ((RockEditText) binding3.passwordInput).getTextInputLayout().setErrorEnabled(false);
                    return;
                } else {
                    // A message resource id wins over the exception's own text. If the id is null
                    // and the text is null or blank, for example "  ", nothing is shown.
                    Integer num = errorResult.exception.messageResId;
                    if (num != null) {
                        String string2 = activity.getString(num.intValue());
                        e_2.e(string2, "getString(...)");
                        ViewUtils.showMessage(activity, string2, false);
                        return;
                    }
                    String message = errorResult.exception.getMessage();
                    if (message != null && !StringUtils2.isBlank(message)) {
                        String message2 = errorResult.exception.getMessage();
                        e_2.c(message2);
                        ViewUtils.showMessage(activity, message2, false);
                        return;
                    }
                    return;
                }
            // Unlike the other branches, this one does not hide progress, and a non-error Result
            // is ignored.
            case 1:
                int defaultValue2 = AddPasswordActivity.defaultValue;
                e_2.f(activity, "this$0");
                Result result = (Result) obj;
                if (result instanceof ErrorResult) {
                    ErrorResult errorResult2 = (ErrorResult) obj;
                    Integer num2 = errorResult2.exception.messageResId;
                    if (num2 != null) {
                        String string3 = activity.getString(num2.intValue());
                        e_2.e(string3, "getString(...)");
                        ViewUtils.showMessage(activity, string3, false);
                        return;
                    }
                    String message3 = errorResult2.exception.getMessage();
                    if (message3 != null && !StringUtils2.isBlank(message3)) {
                        String message4 = errorResult2.exception.getMessage();
                        e_2.c(message4);
                        ViewUtils.showMessage(activity, message4, false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int defaultValue3 = AddPasswordActivity.defaultValue;
                e_2.f(activity, "this$0");
                ResponseWelcome welcome = (ResponseWelcome) obj;
                // A null welcome is ignored. Otherwise a success message is shown before the
                // account is verified with the welcome's data.
                if (welcome != null) {
                    ViewUtils.showMessage(activity, activity.getString(2132018457), true);
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    // If loginViewModel was never set, the branch ends by throwing instead of
                    // going on.
                    if (loginViewModel == null) {
                        e_2.l("loginViewModel");
                        throw null;
                    }
                    String data = welcome.getData();
                    e_2.c(data);
                    loginViewModel.verifyAccount(data);
                    return;
                }
                return;
            case 3:
                int defaultValue4 = AddPasswordActivity.defaultValue;
                e_2.f(activity, "this$0");
                activity.hideProgress();
                Boolean it = (Boolean) obj;
                e_2.c(it);
                // Only true leads to fetchProfile; false just leaves progress hidden.
                if (it.booleanValue()) {
                    LoginViewModel loginViewModel2 = activity.loginViewModel;
                    if (loginViewModel2 != null) {
                        loginViewModel2.fetchProfile();
                        return;
                    } else {
                        e_2.l("loginViewModel");
                        throw null;
                    }
                }
                return;
            default:
                int defaultValue5 = AddPasswordActivity.defaultValue;
                e_2.f(activity, "this$0");
                // Only the String's presence is checked. The text shown comes from
                // authStateLiveData, and String.valueOf turns a null value into "null".
                e_2.f((String) obj, "it");
                activity.hideProgress();
                LoginViewModel loginViewModel3 = activity.loginViewModel;
                if (loginViewModel3 == null) {
                    e_2.l("loginViewModel");
                    throw null;
                }
                ViewUtils.showMessage(activity, String.valueOf(loginViewModel3.authStateLiveData.getValue()), true);
                // The activity is not finished here, so it stays behind the congratulations
                // screen.
                activity.startActivity(new Intent(activity.getBaseContext(), OnboardCongratsActivity.class));
                return;
        }
    }
}
