/*
 * Runs the login-options form, where the user types an email to check before continuing. onCreate
 * inflates the form and builds two view models from one factory taken from the AppComponent. It
 * then attaches a text watcher to the email field and observes progress, loading, status and error
 * LiveData. Tapping continue trims the email, posts a START progress status and launches a
 * ValidateEmailJob, whose outcome reaches the screen only through those observers. Skip opens
 * LoginActivity directly. The view models and binding are assigned in onCreate, so the click
 * handlers depend on it having run.
 */
package com.peltadex.tenancyapp.ui.loginoptions;

import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import app.base.BaseActivity;

import app.di.AppComponent;
import app.di.ViewModelFactory;

import app.core.AuthSession;

import V4.e_2;

import text.TextChangeWatcher;

import app.ui.binding.FormBaseBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.login.LoginActivity;

import d5.v_2;

import options.LoginOptionsObserver;
import app.forgotpassword2.LoginOptionsViewModel;
import app.forgotpassword2.ValidateEmailJob;

import app.review.ReviewTenantViewModel;


public final class LoginOptionsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ReviewTenantViewModel reviewTenantViewModel;
    public ViewModelFactory viewModelFactory;
    public LoginOptionsViewModel loginOptionsVM;
    public FormBaseBinding binding;

    /**
     * Hides the keyboard first, so the result shown by the observers is not covered by it.
     */
    public final void loginContinueOnClick(View view) {
        e_2.f(view, "view");
        hideKeyboard();
        LoginOptionsViewModel loginOptionsVM = this.loginOptionsVM;
        if (loginOptionsVM == null) {
            e_2.l("loginOptionsVM");
            throw null;
        }
        FormBaseBinding formBaseBinding = this.binding;
        e_2.c(formBaseBinding);
        String email = StringsKt.trim(String.valueOf(formBaseBinding.inputBase.getText())).toString();
        e_2.f(email, "email");
        ProgressStatusModel progressStatusModel = new ProgressStatusModel(ProgressStatus.START);
        // START is posted before the job is launched, so the loading observer reacts at once
        // instead of waiting for the job.
        loginOptionsVM.loadingLiveData.i(progressStatusModel);
        v_2.h(ViewModelKt.getViewModelScope(loginOptionsVM), null, new ValidateEmailJob(loginOptionsVM, email, null), 3);
    }

    /**
     * Starts LoginActivity with no extras; there show_fingerprint defaults to false, so its
     * fingerprint view is hidden.
     */
    public final void loginSkipOnClick(View view) {
        e_2.f(view, "view");
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FormBaseBinding formBaseBindingInflate = (FormBaseBinding) androidx.databinding.e_2.P(getLayoutInflater(), 2131558432);
        this.binding = formBaseBindingInflate;
        e_2.c(formBaseBindingInflate);
        setContentView(formBaseBindingInflate.i);
        PeltadexApplication application = PeltadexApplication.instance;
        AppComponent appComponent = application.getAppComponent();
        appComponent.createUserRepository();
        AuthSession authSession = (AuthSession) appComponent.appInfoProvider.get();
        // The factory is stored in a field and reused, so both view models below come from the
        // same factory.
        ViewModelFactory viewModelFactoryCreateViewModelFactory = this.viewModelFactory = appComponent.createViewModelFactory();
        this.reviewTenantViewModel = (ReviewTenantViewModel) new C3.N_2(this, viewModelFactoryCreateViewModelFactory).y(ReviewTenantViewModel.class);
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            e_2.l("viewModelFactory");
            throw null;
        }
        this.loginOptionsVM = (LoginOptionsViewModel) new C3.N_2(this, viewModelFactory).y(LoginOptionsViewModel.class);
        ReviewTenantViewModel reviewTenantViewModel = this.reviewTenantViewModel;
        if (reviewTenantViewModel == null) {
            e_2.l("reviewTenantViewModel");
            throw null;
        }
        // Observes the review-tenant view model's progress with observer tag 3; tags 0 to 2 are
        // used for the login-options streams below.
        reviewTenantViewModel.progressLiveData.e(this, new LoginOptionsObserver(this, 3));
        FormBaseBinding formBaseBinding = this.binding;
        e_2.c(formBaseBinding);
        TextView tiedLoginoptionEmail = formBaseBinding.inputBase;
        e_2.e(tiedLoginoptionEmail, "tiedLoginoptionEmail");
        // Watches edits to the email field with watcher tag 2.
        tiedLoginoptionEmail.addTextChangedListener(new TextChangeWatcher(this, 2));
        LoginOptionsViewModel loginOptionsVM = this.loginOptionsVM;
        if (loginOptionsVM == null) {
            e_2.l("loginOptionsVM");
            throw null;
        }
        loginOptionsVM.loadingLiveData.e(this, new LoginOptionsObserver(this, 0));
        LoginOptionsViewModel loginOptionsVM2 = this.loginOptionsVM;
        if (loginOptionsVM2 == null) {
            e_2.l("loginOptionsVM");
            throw null;
        }
        loginOptionsVM2.statusLiveData.e(this, new LoginOptionsObserver(this, 1));
        LoginOptionsViewModel loginOptionsVM3 = this.loginOptionsVM;
        if (loginOptionsVM3 == null) {
            e_2.l("loginOptionsVM");
            throw null;
        }
        loginOptionsVM3.errorLiveData.e(this, new LoginOptionsObserver(this, 2));
    }

    public final void validateSocialLogin(View view) {
        e_2.f(view, "view");
    }
}
