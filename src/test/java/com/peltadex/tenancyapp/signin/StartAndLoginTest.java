/*
 * Drives the app's sign-in screens under Robolectric and checks, after each action, which activity
 * the app starts next. Most tests begin at the login form through AppTest's startToLogin and act
 * on the form's binding views. Tests that need a saved session call loginToHome first: the restart
 * test then builds the splash activity anew, and the fingerprint test builds LoginActivity with
 * the show_fingerprint extra. The social and fingerprint tests do not use the hosted sign-in or
 * the sensor; they call the app's success callbacks directly.
 */
package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import com.auth0.android.result.Credentials;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Date;

import login.AuthCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

/** J1 (the start), J2 (e-mail login), J3 (social login) and J4 (fingerprint login), from the launcher activity. */
public class StartAndLoginTest extends AppTest {

    /**
     * Sets both fields before every click, so each call overwrites whatever the previous submit
     * left; an empty string is passed as is to trigger the field checks.
     */
    private static void submit(LoginActivity login, String email, String password) {
        login.binding.etInput.setText(email);
        login.binding.etInputPassword.setText(password);
        login.binding.materialButton.performClick();
    }

    @Test
    public void startReachesTheLoginForm() {
        LoginActivity login = startToLogin();
        assertEquals(View.VISIBLE, login.binding.etInput.getVisibility());
        assertEquals(View.VISIBLE, login.binding.materialButton.getVisibility());
        // On a plain start the fingerprint view is expected INVISIBLE, not GONE;
        // fingerprintLoginOpensHome shows it only with the show_fingerprint extra and a device
        // that can authenticate.
        assertEquals(View.INVISIBLE, login.binding.fingerprintView.getVisibility());
    }

    /** J1: after a restart, the start restores the session saved by the login against the saved environment. */
    @Test
    public void startRestoresTheSavedSession() {
        loginToHome();
        restart();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash stays up for its delay before it routes the restored session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        next(splash, HomeActivity.class);
    }

    @Test
    public void emailLoginStoresTheSessionAndOpensHome() {
        LoginActivity login = startToLogin();
        submit(login, EMAIL, PASSWORD);
        next(login, HomeActivity.class);
        // Only non-emptiness is checked for the encrypted username, while the plain username must
        // equal the submitted EMAIL exactly.
        assertFalse(prefs().getString("SHARED_PREF_ENCRYPT_USERNAME", "").isEmpty());
        assertNotNull(prefs().getString("SHARED_PREF_PROFILE_AND_AGENT", null));
        assertEquals(EMAIL, prefs().getString("SHARED_PREF_USERNAME", null));
    }

    @Test
    public void loginFieldChecksShowOnTheFields() {
        LoginActivity login = startToLogin();
        // Each case breaks only one field, an empty e-mail with a valid password and then the
        // reverse, so each expected error can only come from that field.
        submit(login, "", PASSWORD);
        waitUntil("e-mail error", () -> login.binding.usernameLayout.getError() != null);
        assertEquals(login.getString(R.string.error_email_address_isempty), login.binding.usernameLayout.getError().toString());

        submit(login, EMAIL, "");
        waitUntil("password error", () -> login.binding.passwordLayout.getError() != null);
        assertEquals(login.getString(R.string.error_password_isempty), login.binding.passwordLayout.getError().toString());

        // The wait compares String.valueOf of the error, so a null error reads as "null" instead
        // of throwing, and the wait continues until the invalid-address message replaces any
        // earlier error.
        submit(login, "not-an-address", PASSWORD);
        waitUntil("format error", () -> login.getString(R.string.error_invalid_emailaddress)
                .equals(String.valueOf(login.binding.usernameLayout.getError())));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = startToLogin();
        // The wrong password still has a digit and a symbol, so it is refused by the backend's
        // login route, whose message is the one the toast must show.
        submit(login, EMAIL, "Wrong#2024");
        waitUntil("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong e-mail address or password.", ShadowToast.getTextOfLatestToast());
        // Drains every intent the login started; the nested conditional yields the intent only
        // when its component is HomeActivity, so assertNull fails on any Home start, and intents
        // without a component pass.
        for (Intent started = shadowOf(login).getNextStartedActivity(); started != null; started = shadowOf(login).getNextStartedActivity()) {
            assertNull(started.getComponent() == null ? null : started.getComponent().getClassName().equals(HomeActivity.class.getName()) ? started : null);
        }
    }

    @Test
    public void fingerprintLoginOpensHome() {
        // A session was saved on this device by an earlier e-mail login.
        loginToHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("show_fingerprint", true);
        // The device has an enrolled fingerprint.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_BIOMETRIC);
        // Biometrics are enabled before the activity is built, because the fingerprint view's
        // visibility is asserted right after setup.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, login.binding.fingerprintView.getVisibility());
        // The device's sensor accepts the finger.
        login.peltadexBiometricManager.callback.onAuthenticationSucceeded(null);
        next(login, HomeActivity.class);
    }

    @Test
    public void socialLoginExchangesTheProviderTokenAndOpensHome() {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.btn_google).performClick();
        // The hosted sign-in is a service that can't be had: the test stands in for it and hands the
        // app the credentials it would return, an id token naming the user.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The backend's social login route looks the user up by the email claim (sub only when
        // email is absent), so this token names the already registered EMAIL user.
        String claims = "{\"iss\":\"google-oauth2\",\"email\":\"" + EMAIL + "\"}";
        // Three unpadded base64url parts joined by dots: the header, the claims and a fixed third
        // part that is never checked.
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2ln";
        // The Credentials expire 3600_000 ms, one hour, after now, so they have not expired when
        // the callback handles them.
        new AuthCallback(login, 0).onSuccess(new Credentials(idToken, "access", "Bearer", null, new Date(System.currentTimeMillis() + 3600_000L), "openid"));
        next(login, HomeActivity.class);
    }
}
