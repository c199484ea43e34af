package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.loginoptions.LoginOptionsActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import org.junit.Test;

/** J5: the login screen's set-up link opens the login options, which check an invited e-mail (a code is sent) or skip to login. */
public class LoginOptionsTest extends AppTest {
    static final String INVITED = "sam.lee@example.com";

    @Test
    public void continueWithEmailOrSkip() {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.btn_login_onboard).performClick();
        LoginOptionsActivity options = next(login, LoginOptionsActivity.class);
        // Each social sign-in button shows its provider's placeholder, the provider's word on its colour.
        ImageView google = options.findViewById(R.id.btn_google);
        assertEquals(R.drawable.signin_social_google, shadowOf(google.getDrawable()).getCreatedFromResId());
        ((EditText) options.findViewById(R.id.tied_loginoption_email)).setText(INVITED);
        options.findViewById(R.id.btn_continue).performClick();

        VerifyEmailActivity verify = next(options, VerifyEmailActivity.class);
        assertEquals(INVITED, verify.email);
        assertEquals(Integer.valueOf(1), verify.navigateType);
        assertNotNull(backend.store().lastCode(INVITED));

        options.findViewById(R.id.tv_loginoption_skip).performClick();
        next(options, LoginActivity.class);
    }
}
