/*
 * Runs one dialog-button action against target, chosen by kind. The actions close the media
 * viewer, continue from forgot-password to email verification, log out from home or settings,
 * request the notification permission on login, close reset-password, or finish email verification
 * with an OK result. The which argument is never read, so the same action runs whichever button
 * the listener is attached to. Both logout paths hand GlobalScope, the IO dispatcher and a new
 * coroutine object to d5.v_2.h, clear stored domain data, start LoginActivity and finish the
 * current screen.
 */
package app.attachment;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.home.HomeViewModel;
import app.home.RetryRequestCoroutine;
import com.google.android.material.textfield.TextInputEditText;
import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup;
import com.peltadex.tenancyapp.ui.forgotpassword.ForgotPasswordActivity;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;
import com.peltadex.tenancyapp.ui.settings.SettingsFragment;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;
import kotlinx.coroutines.GlobalScope;
import app.databinding.ForgotPasswordBinding;
import login.FallbackCoroutine;
import login.LoginViewModel;

/**
 * Both fields are fixed at construction: kind selects the branch, and target is cast to the
 * activity or fragment that branch expects, so the two must agree.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MediaViewerPopup mediaViewerPopup = (MediaViewerPopup) target;
                V4.e_2.f(mediaViewerPopup, "this$0");
                dialogInterface.dismiss();
                mediaViewerPopup.finish();
                return;
            case 1:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                V4.e_2.f(forgotPasswordActivity, "this$0");
                dialogInterface.dismiss();
                ForgotPasswordBinding forgotPasswordBinding = forgotPasswordActivity.binding;
                if (forgotPasswordBinding != null) {
                    // The field text is trimmed before it is passed on, so leading or trailing
                    // spaces typed by the user do not reach the verification screen.
                    String email = StringsKt.trim(String.valueOf(((TextInputEditText) forgotPasswordBinding.emailInput).getText())).toString();
                    V4.e_2.f(email, "email");
                    Intent intent = new Intent(forgotPasswordActivity, VerifyEmailActivity.class);
                    intent.putExtra("EXTRA_EMAIL", email);
                    intent.putExtra("EXTRA_NAVIGATE", 2);
                    intent.putExtra("EXTRA_INVITATION_CODE", (String) null);
                    forgotPasswordActivity.startActivity(intent);
                    return;
                }
                // A null binding means no email can be read, so the branch ends in throw null
                // instead of starting VerifyEmailActivity.
                V4.e_2.l("binding");
                throw null;
            case 2:
                HomeActivity homeActivity = (HomeActivity) target;
                V4.e_2.f(homeActivity, "this$0");
                dialogInterface.dismiss();
                HomeViewModel homeViewModel = homeActivity.homeVM;
                if (homeViewModel != null) {
                    GlobalScope appCoroutineScope = GlobalScope.INSTANCE;
                    // The coroutine call's return value is discarded, and nothing here waits on it
                    // before the stores are cleared, LoginActivity is started and this activity
                    // finishes.
                    d5.v_2.h(appCoroutineScope, Dispatchers.getIO(), new RetryRequestCoroutine(homeViewModel, null), 2);
                    homeViewModel.userDomain.clear();
                    homeViewModel.homeDomain.clear();
                    homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
                    homeActivity.finish();
                    return;
                }
                V4.e_2.l("homeVM");
                throw null;
            case 3:
                LoginActivity loginActivity = (LoginActivity) target;
                V4.e_2.f(loginActivity, "this$0");
                // This branch does not dismiss the dialog, and the grant or denial is delivered to
                // the activity's permission-result callback under notificationRequestCode.
                ActivityCompat.requestPermissions(loginActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, loginActivity.notificationRequestCode);
                return;
            case 4:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) target;
                V4.e_2.f(resetPasswordActivity, "this$0");
                dialogInterface.dismiss();
                resetPasswordActivity.finish();
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                V4.e_2.f(settingsFragment, "this$0");
                // viewModel is read again before each use, and every read is null-checked; a null
                // at any read ends in throw null, leaving the steps already done in place.
                LoginViewModel loginViewModel = settingsFragment.viewModel;
                if (loginViewModel != null) {
                    GlobalScope appCoroutineScope2 = GlobalScope.INSTANCE;
                    d5.v_2.h(appCoroutineScope2, Dispatchers.getIO(), new FallbackCoroutine(loginViewModel, null), 2);
                    LoginViewModel loginViewModel2 = settingsFragment.viewModel;
                    if (loginViewModel2 != null) {
                        loginViewModel2.userDomain.clear();
                        LoginViewModel loginViewModel3 = settingsFragment.viewModel;
                        if (loginViewModel3 != null) {
                            loginViewModel3.propertyDomain.clear();
                            LoginViewModel loginViewModel4 = settingsFragment.viewModel;
                            if (loginViewModel4 != null) {
                                SharedPreferences preferences = loginViewModel4.userDomain.getLocalDataSource().getPrefsManager().preferences;
                                V4.e_2.f(preferences, "<this>");
                                // Besides clearing the user and property stores, one saved list
                                // key is removed; apply writes it asynchronously, so the removal
                                // does not block before LoginActivity starts.
                                preferences.edit().remove("SHARED_PREF_RESCHEDULE_INSPECTION_ID_LIST").apply();
                                settingsFragment.startActivity(new Intent(settingsFragment.getContext(), LoginActivity.class));
                                // Finishes the fragment's hosting activity, not only the fragment,
                                // so the settings screen is not left on the back stack behind the
                                // login screen.
                                settingsFragment.requireActivity().finish();
                                return;
                            }
                            V4.e_2.l("loginViewModel");
                            throw null;
                        }
                        V4.e_2.l("loginViewModel");
                        throw null;
                    }
                    V4.e_2.l("loginViewModel");
                    throw null;
                }
                V4.e_2.l("loginViewModel");
                throw null;
            default:
                // Every kind above 5 lands here. target must be a VerifyEmailActivity, which
                // closes with result -1 (Activity.RESULT_OK) and an empty Intent.
                Activity verifyEmailActivity = (VerifyEmailActivity) target;
                V4.e_2.f(verifyEmailActivity, "this$0");
                dialogInterface.dismiss();
                verifyEmailActivity.setResult(-1, new Intent());
                verifyEmailActivity.finish();
                return;
        }
    }
}
