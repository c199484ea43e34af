/*
 * Receives the result of an Auth0 web login and hands it to the screen that started it. Variant 0
 * expects a LoginActivity and any other variant an OnboardingHomeActivity; the stored activity is
 * cast to that type, so a mismatched pair fails with a ClassCastException on the first callback.
 * On success the ID token goes to that screen's LoginViewModel.loginWithToken. A failure is
 * dropped when the user cancelled or was denied access; otherwise it is posted to the activity's
 * UI thread as a UiRunnable carrying the exception.
 */
package login;

import app.base.BaseActivity;
import app.ui.common.UiRunnable;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.onboarding.OnboardingHomeActivity;

import app.jvm.internal.Intrinsics;

public final class AuthCallback implements Callback {
    public final int variant;
    public final BaseActivity topLevelActivity;

    public AuthCallback(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.topLevelActivity = baseActivity;
    }

    @Override
    public final void onFailure(Auth0Exception exception) {
        int i = this.variant;
        BaseActivity baseActivity = this.topLevelActivity;
        switch (i) {
            case 0:
                AuthenticationException authenticationException = (AuthenticationException) exception;
                Intrinsics.f(authenticationException, "exception");
                // Cancel and access-denied end silently and leave the login screen as it is; only
                // other failures reach the UI thread.
                if (authenticationException.isCanceled() || authenticationException.isAccessDenied()) {
                    return;
                }
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                loginActivity.runOnUiThread(new UiRunnable(10, loginActivity, authenticationException));
                return;
            default:
                AuthenticationException authenticationException2 = (AuthenticationException) exception;
                Intrinsics.f(authenticationException2, "exception");
                int i2 = OnboardingHomeActivity.DEFAULT_INT;
                OnboardingHomeActivity onboardingHomeActivity = (OnboardingHomeActivity) baseActivity;
                // This runs before the cancel check, so the onboarding content comes back for
                // every failure, cancelled ones included.
                onboardingHomeActivity.showContent();
                if (authenticationException2.isCanceled() || authenticationException2.isAccessDenied()) {
                    return;
                }
                onboardingHomeActivity.runOnUiThread(new UiRunnable(11, onboardingHomeActivity, authenticationException2));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.variant;
        BaseActivity baseActivity = this.topLevelActivity;
        Credentials credentials = (Credentials) obj;
        switch (i) {
            case 0:
                // The login screen passes null for the e-mail and false as the loader flag, so the
                // ID token's string form is its only input.
                Intrinsics.f(credentials, "credentials");
                ((LoginActivity) baseActivity).getLoginViewModel().loginWithToken(credentials.getIdToken().toString(), null, false);
                break;
            default:
                Intrinsics.f(credentials, "credentials");
                int i2 = OnboardingHomeActivity.DEFAULT_INT;
                OnboardingHomeActivity onboardingHomeActivity = (OnboardingHomeActivity) baseActivity;
                // Progress is shown before the login starts. Unlike the failure path, nothing here
                // switches threads.
                onboardingHomeActivity.showProgress();
                LoginViewModel loginViewModel = onboardingHomeActivity.loginViewModel;
                if (loginViewModel == null) {
                    // An onboarding screen whose login view model is not yet assigned ends here in
                    // a throw.
                    Intrinsics.l("loginViewModel");
                    throw null;
                }
                String idToken = credentials.getIdToken().toString();
                String str = onboardingHomeActivity.userEmail;
                // The onboarding screen forwards the e-mail it holds; the login screen passes null
                // instead.
                loginViewModel.loginWithToken(idToken, str, false);
                break;
        }
    }
}
