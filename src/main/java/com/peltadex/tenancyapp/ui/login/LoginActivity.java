/*
 * Runs the login screen. onCreate inflates the layout, gets AuthSession and LoginViewModel from
 * the application's AppComponent, binds the view model into the layout, and wires click listeners
 * and LiveData observers. It starts biometric authentication right away only when launched with
 * the "show_fingerprint" extra. Email/password and social logins are handed to the view model,
 * while biometric results come back through the ResultListener callbacks; success starts the
 * session and opens HomeActivity. binding, loginViewModel and authManager are set in onCreate, and
 * peltadexBiometricManager only on the fingerprint path, so every handler that reads them depends
 * on onCreate having run first.
 */
package com.peltadex.tenancyapp.ui.login;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.base.BaseActivity;

import app.core.AppUtils;
import app.core.AuthSession;
import app.core.DismissClickListener;
import app.core.ResultListener;
import app.core.PeltadexBiometricManager;

import C3.N_2;

import app.ui.binding.LoginActivityBinding;
import app.ui.binding.DetailFormBinding;

import app.di.AppComponent;
import app.di.ViewModelFactory;

import login.AuthCallback;
import login.LoginClickListener;
import login.LoginObserver;
import login.LoginViewModel;

import O.H0_2;
import O.I0_2;

import app.attachment.DialogClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import V4.e_2;

import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.loginoptions.LoginOptionsActivity;

import util.ViewUtils;

import util.WindowHelper;

public final class LoginActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    public int attemptCount;
    public LoginActivityBinding binding;
    public AuthSession authManager;
    public PeltadexBiometricManager peltadexBiometricManager;
    public LoginViewModel loginViewModel;
    /**
     * Request code sent with the POST_NOTIFICATIONS request and matched again in
     * onRequestPermissionsResult; the constructor fixes it at 1.
     */
    public final int notificationRequestCode;
    public final int biometricRequestCode;

    public LoginActivity() {
        this.biometricRequestCode = 5;
        this.notificationRequestCode = 1;
        AppUtils.initialize();
    }

    /**
     * Marks this attempt as non-social before logging in, so the view model can tell it apart from
     * the validateSocialLogin path.
     */
    public final void OnLoginClick(View view) {
        e_2.f(view, "view");
        getLoginViewModel().setSocialLoginMethod(false);
        LoginViewModel loginViewModel = getLoginViewModel();
        androidx.lifecycle.A_2 emailText = loginViewModel.emailText;
        CharSequence email = (CharSequence) emailText.d();
        String emailValue = email != null && email.length() != 0 ? String.valueOf(emailText.d()) : null;
        androidx.lifecycle.A_2 passwordText = loginViewModel.passwordText;
        CharSequence password = (CharSequence) passwordText.d();
        loginViewModel.login(emailValue, password != null && password.length() != 0 ? String.valueOf(passwordText.d()) : null);
    }

    @Override
    public final void reset() {
    }

    /**
     * Starts a new biometric prompt on demand, using the manager built on the fingerprint path of
     * onCreate.
     */
    public final void fingerPrintOnClick(View view) {
        e_2.f(view, "view");
        PeltadexBiometricManager peltadexBiometricManager = this.peltadexBiometricManager;
        if (peltadexBiometricManager == null) {
            e_2.l("peltadexBiometricManager");
            throw null;
        }
        peltadexBiometricManager.authenticate();
    }

    /**
     * Shared accessor for every handler; the throw after e_2.l means it never hands back a null
     * view model, even if it is called before onCreate has assigned one.
     */
    public final LoginViewModel getLoginViewModel() {
        LoginViewModel loginViewModel = this.loginViewModel;
        if (loginViewModel == null) {
            e_2.l("loginViewModel");
            throw null;
        }
        return loginViewModel;
    }

    @Override
    public final void showError(int errorCode, CharSequence errString) {
        e_2.f(errString, "errString");
        if (errorCode == 11) {
            ViewUtils.showMessage(this, errString.toString(), false);
        }
    }

    @Override
    public final void onResult(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        getLoginViewModel().userDomain.getSession().start();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false);
        intent.setFlags(268468224);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout into the binding; its root view (field i) becomes the content view.
        LoginActivityBinding loginActivityBindingInflate = (LoginActivityBinding) androidx.databinding.e_2.P(getLayoutInflater(), 2131558431);
        e_2.e(loginActivityBindingInflate, "inflate(...)");
        this.binding = loginActivityBindingInflate;
        setContentView(loginActivityBindingInflate.i);
        WindowHelper.configure(getWindow(), true);
        Window window = getWindow();
        LoginActivityBinding rootBinding = this.binding;
        if (rootBinding == null) {
            e_2.l("binding");
            throw null;
        }
        View root = rootBinding.i;
        // Picks one of three window-controller constructions by SDK level (30 and up, 26 to 29,
        // below 26) and calls M(true) on whichever is built.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 30 ? new H0_2(window) : sdkInt >= 26 ? new I0_2(window, root) : new H0_2(window, root)).M(true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099747));
        PeltadexApplication application = PeltadexApplication.instance;
        AppComponent appComponent = PeltadexApplication.getInstance().getAppComponent();
        appComponent.createUserRepository();
        // Keeps the AuthSession because validateSocialLogin later reads its auth0 member.
        this.authManager = (AuthSession) appComponent.appInfoProvider.get();
        ViewModelFactory viewModelFactory = appComponent.createViewModelFactory();
        // The view model comes from the AppComponent's factory, scoped to this activity.
        this.loginViewModel = (LoginViewModel) new N_2(this, viewModelFactory).y(LoginViewModel.class);
        LoginActivityBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            e_2.l("binding");
            throw null;
        }
        ownerBinding.U(this);
        LoginActivityBinding viewModelBinding = this.binding;
        if (viewModelBinding == null) {
            e_2.l("binding");
            throw null;
        }
        // Bind the view model to the layout and schedule a rebind
        LoginViewModel boundViewModel = getLoginViewModel();
        DetailFormBinding bindingImpl = (DetailFormBinding) viewModelBinding;
        bindingImpl.viewModel = boundViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        synchronized (bindingImpl) {
        }
        bindingImpl.T();
        // The extra defaults to false, so a plain launch, such as the one from
        // LoginOptionsActivity's skip button, never shows the fingerprint view.
        if (getIntent().getBooleanExtra("show_fingerprint", false)) {
            LoginActivityBinding fingerprintBinding = this.binding;
            if (fingerprintBinding == null) {
                e_2.l("binding");
                throw null;
            }
            fingerprintBinding.fingerprintView.setVisibility(0);
            try {
                PeltadexBiometricManager peltadexBiometricManager = new PeltadexBiometricManager(this);
                this.peltadexBiometricManager = peltadexBiometricManager;
                // Registering this activity as the callback routes the outcome to onResult or
                // showError here; authenticate is called right after, so the prompt appears as
                // soon as the screen opens.
                peltadexBiometricManager.setCallback(this);
                PeltadexBiometricManager peltadexBiometricManager2 = this.peltadexBiometricManager;
                if (peltadexBiometricManager2 == null) {
                    e_2.l("peltadexBiometricManager");
                    throw null;
                }
                peltadexBiometricManager2.authenticate();
            } catch (Exception exception) {
                // Any exception while building or starting the biometric manager ends here. The
                // fingerprint view stays visible, and peltadexBiometricManager may still be unset,
                // in which case fingerprintOnClick throws.
                ViewUtils.showErrorDialog(this, 2132018117, null, new DismissClickListener(4), 0, 10);
            }
        } else {
            LoginActivityBinding fingerprintBinding = this.binding;
            if (fingerprintBinding == null) {
                e_2.l("binding");
                throw null;
            }
            // Without the extra the fingerprint view is hidden and peltadexBiometricManager is
            // never assigned.
            fingerprintBinding.fingerprintView.setVisibility(4);
        }
        LoginActivityBinding actionBinding = this.binding;
        if (actionBinding == null) {
            e_2.l("binding");
            throw null;
        }
        actionBinding.actionButton.setOnClickListener(new LoginClickListener(this, 1));
        // Each observer gets its own integer tag (0 to 3), one for each of the four LiveData
        // streams, and all are tied to this activity's lifecycle.
        getLoginViewModel().statusLiveData.e(this, new LoginObserver(this, 0));
        getLoginViewModel().loginSuccessLiveData.e(this, new LoginObserver(this, 1));
        getLoginViewModel().authStateLiveData.e(this, new LoginObserver(this, 2));
        LoginActivityBinding footerBinding = this.binding;
        if (footerBinding == null) {
            e_2.l("binding");
            throw null;
        }
        footerBinding.footerButton.setOnClickListener(new LoginClickListener(this, 0));
        getLoginViewModel().loadingLiveData.e(this, new LoginObserver(this, 3));
        // Asks for notification permission only when the check reports it is not granted, passing
        // notificationRequestCode so the result can be matched later.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, this.notificationRequestCode);
        }
        getIntent().getBooleanExtra("BIOMETRIC_AUTH_CANCELLED", true);
        // CLEAR_CACHE defaults to false; when it is true, both the property domain's contacts
        // cache and the user domain's cache are cleared before anything loads.
        if (getIntent().getBooleanExtra("CLEAR_CACHE", false)) {
            getLoginViewModel().propertyDomain.clearContactsCache();
            getLoginViewModel().userDomain.clearCache();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        e_2.f(permissions, "permissions");
        e_2.f(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.notificationRequestCode && shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            ViewUtils.showConfirmDialog(this, null, "App needs notification permission to send you important updates.", "Allow", "Don't Allow", null, null, new DialogClickListener(this, 3), new DismissClickListener(3), 48);
        }
    }

    /**
     * Marks the attempt as social, then passes the view, this activity, the auth0 member of the
     * AuthSession set in onCreate, and a new AuthCallback to socialLogin.
     */
    public final void validateSocialLogin(View view) {
        e_2.f(view, "view");
        getLoginViewModel().setSocialLoginMethod(true);
        AuthCallback authCallback = new AuthCallback(this, 0);
        LoginViewModel loginViewModel = getLoginViewModel();
        AuthSession authSession = this.authManager;
        if (authSession == null) {
            e_2.l("authManager");
            throw null;
        }
        loginViewModel.socialLogin(view, this, authSession.auth0, authCallback);
    }

    /**
     * Opens LoginOptionsActivity on top of this screen without finishing it.
     */
    public final void onBoardOnClick(View view) {
        e_2.f(view, "view");
        startActivity(new Intent(this, LoginOptionsActivity.class));
    }
}
