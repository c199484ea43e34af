/*
 * Follows an invitation from its link to the home screen under Robolectric. The link is built as
 * the dynamic-links extra on SplashActivity's intent. The invited address is verified with the
 * code taken from the store, and a password is typed in; addPassword stops there. invitationToHome
 * submits and goes through the congrats and tour screens, while signUpOfflineCanRetry submits with
 * the backend stopped. freshBackend resets the store after each test.
 */
package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chaos.view.PinView;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.ui.addpassword.AddPasswordActivity;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.onboarding.OnboardCongratsActivity;
import com.peltadex.tenancyapp.ui.onboarding.OnboardingHomeActivity;
import com.peltadex.tenancyapp.ui.onboarding.OnboardingTourActivity;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.Backend;

/** J8: an invited user verifies the e-mail, sets a password, sees the congrats and the tour, then home. */
public class InvitationSignUpTest extends AppTest {
    static final String INVITED = "sam.lee@example.com";
    /**
     * This PASSWORD hides the inherited one within this class, so the invited account's password
     * and the assertion on it use this value.
     */
    static final String PASSWORD = "Welcome#2025";

    /**
     * Replaces the backend after each test, because a completed sign-up changes the invited
     * account in the store.
     */
    @After
    public void freshBackend() throws IOException {
        backend.stop();
        backend = Backend.start(0);
    }

    @Test
    public void invitationToHome() {
        AddPasswordActivity add = addPassword();
        add.findViewById(R.id.btnOnboard).performClick();

        OnboardCongratsActivity congrats = next(add, OnboardCongratsActivity.class);
        assertEquals(PASSWORD, backend.store().password(INVITED));
        congrats.findViewById(R.id.btn_congrats_tour).performClick();

        OnboardingTourActivity tour = next(congrats, OnboardingTourActivity.class);
        assertEquals(3, ((ViewPager2) tour.findViewById(R.id.vp_tour)).getAdapter().getItemCount());
        tour.findViewById(R.id.btn_skip_tour).performClick();
        next(tour, HomeActivity.class);
    }

    /** J8: a sign-up that can't reach the server gives the button back, so the user can try again. */
    @Test
    public void signUpOfflineCanRetry() throws IOException {
        AddPasswordActivity add = addPassword();
        // Stopping the backend after the form is filled means only the submit fails to reach the
        // server; the button must become visible again.
        backend.stop();
        try {
            add.findViewById(R.id.btnOnboard).performClick();
            waitUntil("the button back", () -> add.findViewById(R.id.btnOnboard).getVisibility() == View.VISIBLE);
        } finally {
            // The restart sits in finally so the field points at a running backend even if the
            // wait fails, before freshBackend stops and replaces it.
            backend = Backend.start(0);
        }
    }

    /** From the invitation link through the e-mail check to the password form, filled in. */
    private static AddPasswordActivity addPassword() {
        // The invitation link as the link service hands it to the launcher activity.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The link data is serialized into the intent extra under the dynamic-links key, which is
        // where the splash screen picks up the invitation.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null,
                "https://peltadex.example/join?invitation=INV-58K2Q", 0, 0L, null, null), link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        OnboardingHomeActivity onboarding = next(splash, OnboardingHomeActivity.class);
        // The invitation code from the link's query must be saved in preferences before the e-mail
        // is entered.
        assertEquals("INV-58K2Q", prefs().getString("SHARED_INVITATION_CODE", null));
        ((RockEditText) onboarding.findViewById(R.id.reet_email)).getTextInputEditText().setText(INVITED);
        onboarding.findViewById(R.id.btn_continue).performClick();

        // The code issued for the invited address is read from the store, with no wait.
        VerifyEmailActivity verify = next(onboarding, VerifyEmailActivity.class);
        ((PinView) verify.findViewById(R.id.pin_view)).setText(backend.store().lastCode(INVITED));
        verify.findViewById(R.id.btn_verify_code).performClick();

        AddPasswordActivity add = next(verify, AddPasswordActivity.class);
        ((RockEditText) add.findViewById(R.id.reetNewPassword)).getTextInputEditText().setText(PASSWORD);
        ((RockEditText) add.findViewById(R.id.reetConfirmPassword)).getTextInputEditText().setText(PASSWORD);
        // Returns with both password fields filled but not submitted, so each caller chooses when,
        // and with what backend, to press the onboard button.
        return add;
    }
}
