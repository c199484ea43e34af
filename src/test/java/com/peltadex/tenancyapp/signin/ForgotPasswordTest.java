/*
 * Walks the forgotten-password journey from the login screen under Robolectric. The e-mailed code
 * is read from the backend's store, a new password is set, and the test ends on the home screen
 * with that password stored. dialogAfter tells the two confirmation dialogs apart, because both
 * are read through the same latest-dialog slot.
 */
package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.chaos.view.PinView;
import android.widget.EditText;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.forgotpassword.ForgotPasswordActivity;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J7: forgot password from the login screen: e-mail code, new password, then logged in. */
public class ForgotPasswordTest extends AppTest {
    /**
     * The password set through the reset form, which the store must hold at the end.
     */
    static final String NEW_PASSWORD = "Fresh#2025";

    @Test
    public void resetWithEmailCodeThenLoggedIn() {
        LoginActivity login = startToLogin();
        login.binding.footerButton.performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.tiet_forgot_email)).setText(EMAIL);
        forgot.findViewById(R.id.btn_forgot_submit).performClick();
        // A null previous accepts any showing dialog; the second call passes the first one, so the
        // same dialog is not returned twice.
        AlertDialog sent = dialogAfter(null);
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        VerifyEmailActivity verify = next(forgot, VerifyEmailActivity.class);
        ((PinView) verify.findViewById(R.id.pin_view)).setText(backend.store().lastCode(EMAIL));
        verify.findViewById(R.id.btn_verify_code).performClick();

        ResetPasswordActivity reset = next(verify, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.tiet_new_password)).setText(NEW_PASSWORD);
        ((EditText) reset.findViewById(R.id.tiet_confirm_password)).setText(NEW_PASSWORD);
        reset.findViewById(R.id.btn_reset_password).performClick();
        AlertDialog done = dialogAfter(sent);
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        next(reset, HomeActivity.class);
        assertEquals(NEW_PASSWORD, backend.store().password(EMAIL));
    }

    /** The dialog shown after the given one (waiting for it). */
    static AlertDialog dialogAfter(AlertDialog previous) {
        // The latest dialog qualifies only if it is not null, is not the previous one and is
        // showing.
        waitUntil("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != previous && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
