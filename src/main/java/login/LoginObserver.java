/*
 * Reacts to the login screen's LiveData streams, with each instance bound to one stream. Variant 0
 * takes login results and, for an ErrorResult, restores the form controls and marks the username
 * or password field according to the error's status code. Variant 1 takes a Boolean and fetches
 * the profile when it is true, and variant 2 takes a String and opens the home screen. Other
 * variants take progress updates and swap the progress bar against the login button and
 * forgot-password link. Every branch reads views through the activity's binding, which must be
 * assigned before any value arrives or the observer throws.
 */
package login;

import app.core.ErrorResult;
import app.core.Result;
import app.ui.binding.LoginActivityBinding;
import util.ViewUtils;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;

import app.jvm.internal.Intrinsics;

// One class serves several LoginActivity observers; the variant picks which one.
public final class LoginObserver implements Observer {
    /**
     * Decides which type the observed value is cast to, so an instance registered on a stream of
     * another type fails with a ClassCastException at the first value.
     */
    public final int variant;
    public final LoginActivity activity;

    public LoginObserver(LoginActivity loginActivity, int i) {
        this.variant = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        switch (this.variant) {
            case 0:
                Result result = (Result) obj;
                int i = LoginActivity.DEFAULT_FLAG;
                Intrinsics.f(loginActivity, "this$0");
                // Only error results are handled; any other Result falls through to the return
                // below with no view change.
                if (result instanceof ErrorResult) {
                    AppException appException = ((ErrorResult) result).exception;
                    // The binding is re-read and null-checked before each use, and a null binding
                    // at any of these points ends in a throw partway through the update.
                    LoginActivityBinding loginActivityBinding = loginActivity.binding;
                    if (loginActivityBinding == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    // Progress is hidden and the button and forgot-password link are restored
                    // before statusCode is read. These controls therefore come back for every
                    // error, including types other than 1, 2 and 3.
                    ProgressBar progressBar = loginActivityBinding.pgLogin;
                    Intrinsics.e(progressBar, "pgLogin");
                    ViewUtils.hideView(progressBar);
                    LoginActivityBinding loginActivityBinding2 = loginActivity.binding;
                    if (loginActivityBinding2 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    MaterialButton materialButton = loginActivityBinding2.materialButton;
                    Intrinsics.e(materialButton, "materialButton");
                    ViewUtils.showView(materialButton);
                    LoginActivityBinding loginActivityBinding3 = loginActivity.binding;
                    if (loginActivityBinding3 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    TextView textView = loginActivityBinding3.txtLoginForgotPassword;
                    Intrinsics.e(textView, "txtLoginForgotPassword");
                    ViewUtils.showView(textView);
                    // Types 1, 2 and 3 each need messageResId set; a null there fails at intValue()
                    // before any field error is shown.
                    Integer i2 = ((ErrorResult) result).exception.statusCode;
                    // Status 1 marks only the username field and leaves the password field's error
                    // state as it was. If the username error was showing from an earlier attempt,
                    // it stays.
                    if (i2 != null && i2.intValue() == 1) {
                        LoginActivityBinding loginActivityBinding4 = loginActivity.binding;
                        if (loginActivityBinding4 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        // The message resource and the status code come from the same exception
                        // object, so they describe a single error.
                        Integer num = appException.messageResId;
                        Intrinsics.c(num);
                        String string = loginActivity.getString(num.intValue());
                        loginActivityBinding4.usernameLayout.setError(string);
                        LoginActivityBinding loginActivityBinding5 = loginActivity.binding;
                        if (loginActivityBinding5 != null) {
                            loginActivityBinding5.usernameLayout.setErrorEnabled(true);
                            return;
                        } else {
                            Intrinsics.l("binding");
                            throw null;
                        }
                    }
                    // Status 2 moves the error to the password field. The password error is set
                    // and enabled and the username error is disabled, but its text is not cleared.
                    if (i2 != null && i2.intValue() == 2) {
                        LoginActivityBinding loginActivityBinding6 = loginActivity.binding;
                        if (loginActivityBinding6 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        Integer num2 = appException.messageResId;
                        Intrinsics.c(num2);
                        String string2 = loginActivity.getString(num2.intValue());
                        loginActivityBinding6.passwordLayout.setError(string2);
                        LoginActivityBinding loginActivityBinding7 = loginActivity.binding;
                        if (loginActivityBinding7 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        loginActivityBinding7.passwordLayout.setErrorEnabled(true);
                        LoginActivityBinding loginActivityBinding8 = loginActivity.binding;
                        if (loginActivityBinding8 != null) {
                            loginActivityBinding8.usernameLayout.setErrorEnabled(false);
                            return;
                        } else {
                            Intrinsics.l("binding");
                            throw null;
                        }
                    }
                    // A null status, or any status other than 1, 2 or 3, stops here with only the
                    // controls restored.
                    if (i2 == null || i2.intValue() != 3) {
                        return;
                    }
                    // Status 3 puts the message on the username field like status 1, but it also
                    // disables the password field's error, so a password error from an earlier
                    // attempt disappears. For example, a status 2 failure followed by a status 3
                    // failure leaves only the username field marked.
                    LoginActivityBinding loginActivityBinding9 = loginActivity.binding;
                    if (loginActivityBinding9 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    Integer num3 = appException.messageResId;
                    Intrinsics.c(num3);
                    String string3 = loginActivity.getString(num3.intValue());
                    loginActivityBinding9.usernameLayout.setError(string3);
                    LoginActivityBinding loginActivityBinding10 = loginActivity.binding;
                    if (loginActivityBinding10 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    loginActivityBinding10.passwordLayout.setErrorEnabled(false);
                    LoginActivityBinding loginActivityBinding11 = loginActivity.binding;
                    if (loginActivityBinding11 != null) {
                        loginActivityBinding11.usernameLayout.setErrorEnabled(true);
                        return;
                    } else {
                        Intrinsics.l("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i3 = LoginActivity.DEFAULT_FLAG;
                Intrinsics.f(loginActivity, "this$0");
                // A null value fails this check and throws; false does nothing. True starts the
                // profile fetch, which posts its own START progress and so hides the form controls
                // again.
                Intrinsics.c(bool);
                if (bool.booleanValue()) {
                    loginActivity.getLoginViewModel().fetchProfile();
                    return;
                }
                return;
            case 2:
                String str = (String) obj;
                int i4 = LoginActivity.DEFAULT_FLAG;
                Intrinsics.f(loginActivity, "this$0");
                // The string's content is not used; any non-null value opens the home screen.
                Intrinsics.f(str, "it");
                Intent intent = new Intent(loginActivity, (Class<?>) HomeActivity.class);
                // The home screen is told no profile update is pending. setFlags replaces any
                // flags already on the intent rather than adding to them.
                intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false);
                intent.setFlags(268468224);
                loginActivity.startActivity(intent);
                return;
            default:
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) obj;
                int i5 = LoginActivity.DEFAULT_FLAG;
                Intrinsics.f(loginActivity, "this$0");
                ProgressStatus progressStatus = progressStatusModel.getProgressStatus();
                // Switching on a null status throws a NullPointerException instead of reaching
                // default.
                switch (progressStatus) {
                    case START:
                        LoginActivityBinding loginActivityBinding12 = loginActivity.binding;
                        if (loginActivityBinding12 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        ProgressBar progressBar2 = loginActivityBinding12.pgLogin;
                        Intrinsics.e(progressBar2, "pgLogin");
                        ViewUtils.showView(progressBar2);
                        LoginActivityBinding loginActivityBinding13 = loginActivity.binding;
                        if (loginActivityBinding13 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        MaterialButton materialButton2 = loginActivityBinding13.materialButton;
                        Intrinsics.e(materialButton2, "materialButton");
                        ViewUtils.concealView(materialButton2);
                        LoginActivityBinding loginActivityBinding14 = loginActivity.binding;
                        if (loginActivityBinding14 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        TextView textView2 = loginActivityBinding14.txtLoginForgotPassword;
                        Intrinsics.e(textView2, "txtLoginForgotPassword");
                        ViewUtils.concealView(textView2);
                        return;
                    // END restores the same three controls as an ErrorResult, so the form ends in
                    // the same state whether the login completes normally or with an error.
                    case END:
                        LoginActivityBinding loginActivityBinding15 = loginActivity.binding;
                        if (loginActivityBinding15 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        ProgressBar progressBar3 = loginActivityBinding15.pgLogin;
                        Intrinsics.e(progressBar3, "pgLogin");
                        ViewUtils.hideView(progressBar3);
                        LoginActivityBinding loginActivityBinding16 = loginActivity.binding;
                        if (loginActivityBinding16 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        MaterialButton materialButton3 = loginActivityBinding16.materialButton;
                        Intrinsics.e(materialButton3, "materialButton");
                        ViewUtils.showView(materialButton3);
                        LoginActivityBinding loginActivityBinding17 = loginActivity.binding;
                        if (loginActivityBinding17 == null) {
                            Intrinsics.l("binding");
                            throw null;
                        }
                        TextView textView3 = loginActivityBinding17.txtLoginForgotPassword;
                        Intrinsics.e(textView3, "txtLoginForgotPassword");
                        ViewUtils.showView(textView3);
                        return;
                    default:
                        return;
                }
        }
    }
}
