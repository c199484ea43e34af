package com.peltadex.tenancyapp.signin;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import com.google.gson.Gson;
import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.selectEnvironment.SelectEnvironmentActivity;

import org.junit.Test;

import app.core.EnvironmentConfig;

/** J6: five taps on the login screen open the environment selector; the choice is saved for the start and applied. */
public class EnvironmentSelectorTest extends AppTest {

    @Test
    public void chosenEnvironmentIsSavedAndApplied() {
        LoginActivity login = startToLogin();
        for (int i = 0; i < 5; i++) {
            login.binding.actionButton.performClick();
        }
        SelectEnvironmentActivity select = next(login, SelectEnvironmentActivity.class);
        ((RadioButton) select.findViewById(R.id.rb_uat)).setChecked(true);
        select.findViewById(R.id.btn_apply_environment).performClick();
        next(select, LoginActivity.class);

        // Saved as the start reads it (SHARED_PREF_SELECTED_ENVIRONMENT) and applied at once.
        EnvironmentConfig saved = new Gson().fromJson(prefs().getString("SHARED_PREF_SELECTED_ENVIRONMENT", null), EnvironmentConfig.class);
        assertEquals("uat", saved.flavor);
        assertEquals("https://backend-four.example/api/", saved.baseUrl);
        assertEquals("uat", config.App.flavor);
        assertEquals(saved.baseUrl, config.App.baseUrl);
        assertEquals(saved.azureBlobConnectionString, config.App.azureBlobConnectionString);
        assertEquals(saved.countryCode, config.App.countryCode);
    }
}
