package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import com.google.gson.Gson;
import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.selectEnvironment.SelectEnvironmentActivity;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.EnvironmentConfig;

/** J6: five taps on the login screen open the environment selector; the choice is saved and read at start. */
public class EnvironmentSelectorTest extends AppTest {

    @Test
    public void chosenEnvironmentIsSavedAndUsedAtStart() {
        // A signed-in session, so the next start restores it with the saved environment.
        loginToHome();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            login.binding.actionButton.performClick();
        }
        SelectEnvironmentActivity select = next(login, SelectEnvironmentActivity.class);
        ((RadioButton) select.findViewById(R.id.rb_uat)).setChecked(true);
        select.findViewById(R.id.btn_apply_environment).performClick();
        next(select, LoginActivity.class);

        EnvironmentConfig saved = new Gson().fromJson(prefs().getString("SHARED_PREF_SELECTED_ENVIRONMENT", null), EnvironmentConfig.class);
        assertEquals("uat", saved.flavor);
        assertEquals("https://backend-four.example/api/", saved.baseUrl);
        assertEquals("uat", config.App.flavor);

        // The next start restores the session with the saved choice: base URL, blob connection string,
        // country and flavour.
        app.core.AuthSession dbg = new app.core.AuthSession(org.robolectric.RuntimeEnvironment.getApplication());
        System.out.println("DBG required=" + dbg.isAuthenticationRequired() + " token=" + dbg.getAccessToken().length());
        config.App.flavor = "";
        config.App.baseUrl = "";
        SplashActivity dbgSplash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(50); } catch (Exception e) {} }
        System.out.println("DBG baseUrl=" + config.App.baseUrl + " flavor=" + config.App.flavor + " next=" + org.robolectric.Shadows.shadowOf(dbgSplash).getNextStartedActivity());
        System.out.println("DBG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        waitUntil("the saved environment", () -> "https://backend-four.example/api/".equals(config.App.baseUrl));
        assertEquals("uat", config.App.flavor);
        assertEquals(saved.azureBlobConnectionString, config.App.azureBlobConnectionString);
        assertEquals(saved.countryCode, config.App.countryCode);
    }
}
