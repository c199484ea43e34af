package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.loginoptions.LoginOptionsActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J5: the login options screen checks an invited e-mail (a code is sent) or skips to login. */
public class LoginOptionsTest extends AppTest {
    static final String INVITED = "sam.lee@example.com";

    @Test
    public void continueWithEmailOrSkip() {
        startToLogin();
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class).setup().get();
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
