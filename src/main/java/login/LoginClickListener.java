/*
 * Handles two kinds of taps on the login screen. Variant 0 opens the forgot-password screen; any
 * other variant counts taps and opens environment selection once enough have accumulated.
 */
package login;

import android.content.Intent;
import android.view.View;

import com.peltadex.tenancyapp.ui.forgotpassword.ForgotPasswordActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.selectEnvironment.SelectEnvironmentActivity;

import app.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int variant;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.variant = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = LoginActivity.DEFAULT_FLAG;
                Intrinsics.f(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity, (Class<?>) ForgotPasswordActivity.class));
                break;
            default:
                int i2 = LoginActivity.DEFAULT_FLAG;
                Intrinsics.f(loginActivity, "this$0");
                // Opens environment selection once the tap count reaches the threshold.
                loginActivity.attemptCount++;
                if (loginActivity.attemptCount >= loginActivity.biometricRequestCode) {
                    loginActivity.attemptCount = 0;
                    loginActivity.startActivity(new Intent(loginActivity.getBaseContext(), (Class<?>) SelectEnvironmentActivity.class));
                }
                break;
        }
    }
}
