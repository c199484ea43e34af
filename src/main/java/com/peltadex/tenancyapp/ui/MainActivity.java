/*
 * Entry screen that offers either fingerprint sign-in or a path to the login form. When it is
 * started with "show_fingerprint" set to true, it shows the fingerprint image and starts biometric
 * authentication with itself as the result listener. A successful result opens HomeActivity in a
 * cleared task. onResume attaches one observer to the login view model's auth state, and
 * loginOnClick swaps this screen for LoginActivity.
 */
package com.peltadex.tenancyapp.ui;

import app.base.BaseActivity;

import app.core.PeltadexBiometricManager;
import app.core.ResultListener;
import app.core.DismissClickListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.AvatarBaseBinding;

import app.di.ViewModelFactory;


import app.attachment.ClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;


import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;

import login.LoginViewModel;

import util.ViewUtils;

import androidx.biometric.BiometricPrompt.AuthenticationResult;
import observers.LoginStateObserver;

public final class MainActivity extends BaseActivity implements ResultListener {

    public final int maxFingerprintAttempts = 5;
    public int failedAttempts;
    public PeltadexBiometricManager biometricManager;
    /**
     * Starting an activity with these flags replaces the whole task, so pressing back from the
     * home screen does not return here.
     */
    private final static int DEFAULT_FLAGS =
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    public AvatarBaseBinding binding;

    public LoginViewModel loginViewModel;

    public MainActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (AvatarBaseBinding) androidx.databinding.e_2.P(layoutInflater, 2131558433);
        setContentView(binding.mRoot);

        PeltadexApplication application = PeltadexApplication.instance;
        ViewModelFactory viewModelFactory = PeltadexApplication.getInstance().getAppComponent().createViewModelFactory();
        // The view model comes from the app component's factory and is scoped to this activity, so
        // it outlives configuration changes.
        loginViewModel = (LoginViewModel) new ViewModelProvider(this,
                viewModelFactory).get(LoginViewModel.class);

        Intent intent = getIntent();
        boolean isLoginIntent = intent.getBooleanExtra("show_fingerprint", false);

        if (isLoginIntent) {
            binding.ivBase.setVisibility(View.VISIBLE);
            try {
                biometricManager = new PeltadexBiometricManager(this);
                biometricManager.setResultListener(this);
                biometricManager.authenticate();
            } catch (Exception ex) {
                ViewUtils.showDialog(this, R.string.lbl_network_error2, null,
                        new DismissClickListener(2), 0, 10);
            }
        } else {
            binding.ivBase.setVisibility(View.GONE);
        }

        ((ImageView) binding.baseLayout.second).setOnClickListener(new ClickHandler(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // onResume runs every time the activity returns to the foreground; this check stops a
        // second observer from being added each time.
        if (!loginViewModel.authStateLiveData.hasObservers()) {
            loginViewModel.authStateLiveData.observe(this,
                    new LoginStateObserver(this, 0));
        }
    }

    /**
     * Restarts authentication with the manager created in onCreate.
     */
    public final void fingerPrintOnClick(View view) {
        biometricManager.authenticate();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void showError(int errorCode, CharSequence err) {
        // 11: no biometrics enrolled
        if (errorCode == 11) {
            // Any other error code is ignored without a message.
            ViewUtils.showMessage(this, err.toString(), false);
        }
    }

    @Override
    public final void onResult(AuthenticationResult result) {
        loginViewModel.userDomain.getLoginResponse().getSubject();

        // After a successful biometric check, the home screen opens with the profile-update extra
        // set to false.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false);
        intent.setFlags(DEFAULT_FLAGS);
        startActivity(intent);
    }

    public final void onBoardOnClick(View view) {
    }

    public final void loginOnClick(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        // NO_HISTORY keeps LoginActivity off the back stack once the user leaves it, and finish
        // removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
