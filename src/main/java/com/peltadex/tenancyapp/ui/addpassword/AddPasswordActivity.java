/*
 * Screen where a user enters a new password twice and submits it together with a verification
 * code. onCreate inflates the layout, checks that each required view exists and builds the
 * binding. It then obtains an AddPasswordViewModel and a LoginViewModel from the app container's
 * factory and seeds them from the intent extras. Observers are attached to the error, onboarding
 * and login live data of both models. onboardOnClick swaps the button for a spinner and launches
 * the request with the trimmed passwords, and hideProgress swaps them back; every view access goes
 * through the binding, which exists from onCreate until onDestroy.
 */
package com.peltadex.tenancyapp.ui.addpassword;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import app.base.BaseActivity;

import C3.N_2;

import header.AttachmentActionListener;

import app.di.ViewModelFactory;

import app.addpassword.AddPasswordObserver;
import app.addpassword.AddPasswordViewModel;
import app.addpassword.WelcomeRequestTask;

import app.ui.binding.ActivityBinding;

import V4.e_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import login.LoginViewModel;

import container.AppContainer;
import d5.v_2;
public final class AddPasswordActivity extends BaseActivity {
    public static final int defaultValue;
    public ViewModelFactory viewModelFactory;
    public LoginViewModel loginViewModel;
    public AddPasswordViewModel addPasswordVM;
    /**
     * Set from EXTRA_VERIFICATION_CODE only when that extra is non-empty; otherwise left
     * unchanged, so it can reach the request as null.
     */
    public String verificationCode;
    /**
     * Non-null only between onCreate and onDestroy; each method that touches views reads it first.
     */
    public ActivityBinding binding;

    static {
        defaultValue = 0;
    }

    /**
     * Undoes onboardOnClick: the button becomes visible again and the spinner is set to GONE, so
     * it takes no layout space.
     */
    public final void hideProgress() {
        ActivityBinding activityBinding = this.binding;
        e_2.c(activityBinding);
        ((MaterialButton) activityBinding.onboardButton).setVisibility(0);
        ActivityBinding activityBinding2 = this.binding;
        e_2.c(activityBinding2);
        ((ProgressBar) activityBinding2.progress).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_add_password, null, false);
        // i is updated before each lookup, so when a lookup returns null the code falls through to
        // the end and the exception names that view's resource.
        int i = R.id.btnOnboard;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnOnboard);
        if (materialButton != null) {
            i = R.id.header;
            View headerView = ViewBindings.findChildViewById(inflate, R.id.header);
            if (headerView != null) {
                // The header is a nested layout, bound on its own to reach its title text.
                AttachmentActionListener header = AttachmentActionListener.bind(headerView);
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.reetConfirmPassword;
                    RockEditText rockEditText = (RockEditText) ViewBindings.findChildViewById(inflate, R.id.reetConfirmPassword);
                    if (rockEditText != null) {
                        i = R.id.reetNewPassword;
                        RockEditText rockEditText2 = (RockEditText) ViewBindings.findChildViewById(inflate, R.id.reetNewPassword);
                        if (rockEditText2 != null) {
                            // All five children were found; the root is cast to ConstraintLayout,
                            // so the layout's top element must be one.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new ActivityBinding(constraintLayout, materialButton, header, progressBar, rockEditText, rockEditText2);
                            setContentView(constraintLayout);
                            PeltadexApplication application = PeltadexApplication.instance;
                            this.viewModelFactory = AppContainer.getViewModelFactory();
                            this.addPasswordVM = (AddPasswordViewModel) new N_2(this, this.viewModelFactory).y(AddPasswordViewModel.class);
                            ViewModelFactory viewModelFactory2 = this.viewModelFactory;
                            if (viewModelFactory2 != null) {
                                this.loginViewModel = (LoginViewModel) new N_2(this, viewModelFactory2).y(LoginViewModel.class);
                                ActivityBinding activityBinding = this.binding;
                                e_2.c(activityBinding);
                                ((TextView) ((AttachmentActionListener) activityBinding.header).title).setText(getString(R.string.welcome_addpass_header_string));
                                // The email extra is applied only when present and non-empty; the
                                // same value goes into the add-password view model's pendingToken
                                // and the login view model's username, and a missing or empty
                                // extra leaves both untouched.
                                if (getIntent().hasExtra("EXTRA_EMAIL")) {
                                    String stringExtra = getIntent().getStringExtra("EXTRA_EMAIL");
                                    if (!(stringExtra == null || stringExtra.length() == 0)) {
                                        String stringExtra2 = getIntent().getStringExtra("EXTRA_EMAIL");
                                        AddPasswordViewModel addPasswordViewModel = this.addPasswordVM;
                                        if (addPasswordViewModel != null) {
                                            addPasswordViewModel.pendingToken = stringExtra2;
                                            LoginViewModel loginViewModel2 = this.loginViewModel;
                                            if (loginViewModel2 != null) {
                                                loginViewModel2.usernameLiveData.setValue(stringExtra2);
                                            } else {
                                                e_2.l("loginViewModel");
                                                throw null;
                                            }
                                        } else {
                                            e_2.l("addPasswordVM");
                                            throw null;
                                        }
                                    }
                                }
                                if (getIntent().hasExtra("EXTRA_VERIFICATION_CODE")) {
                                    String stringExtra3 = getIntent().getStringExtra("EXTRA_VERIFICATION_CODE");
                                    if (!(stringExtra3 == null || stringExtra3.length() == 0)) {
                                        this.verificationCode = getIntent().getStringExtra("EXTRA_VERIFICATION_CODE");
                                    }
                                }
                                // Five observers, one per source, each an AddPasswordObserver
                                // bound to this activity with a different integer: 0 for
                                // add-password errors, 1 for login errors, 2 for the onboarding
                                // result, 3 for login success, 4 for auth state.
                                AddPasswordViewModel addPasswordViewModel2 = this.addPasswordVM;
                                if (addPasswordViewModel2 != null) {
                                    addPasswordViewModel2.error.e(this, new AddPasswordObserver(this, 0));
                                    LoginViewModel loginViewModel3 = this.loginViewModel;
                                    if (loginViewModel3 != null) {
                                        loginViewModel3.errorLiveData.e(this, new AddPasswordObserver(this, 1));
                                        AddPasswordViewModel addPasswordViewModel3 = this.addPasswordVM;
                                        if (addPasswordViewModel3 != null) {
                                            addPasswordViewModel3.onboardWelcome.e(this, new AddPasswordObserver(this, 2));
                                            LoginViewModel loginViewModel4 = this.loginViewModel;
                                            if (loginViewModel4 != null) {
                                                loginViewModel4.loginSuccessLiveData.observe(this, new AddPasswordObserver(this, 3));
                                                LoginViewModel loginViewModel5 = this.loginViewModel;
                                                if (loginViewModel5 != null) {
                                                    loginViewModel5.authStateLiveData.observe(this, new AddPasswordObserver(this, 4));
                                                    ActivityBinding activityBinding2 = this.binding;
                                                    e_2.c(activityBinding2);
                                                    ((RockEditText) activityBinding2.newPassword).getTextInputEditText().setInputType(129);
                                                    ActivityBinding activityBinding3 = this.binding;
                                                    e_2.c(activityBinding3);
                                                    ((RockEditText) activityBinding3.confirmPassword).getTextInputEditText().setInputType(129);
                                                    return;
                                                }
                                                e_2.l("loginViewModel");
                                                throw null;
                                            }
                                            e_2.l("loginViewModel");
                                            throw null;
                                        }
                                        e_2.l("addPasswordVM");
                                        throw null;
                                    }
                                    e_2.l("loginViewModel");
                                    throw null;
                                }
                                e_2.l("addPasswordVM");
                                throw null;
                            }
                            e_2.l("viewModelFactory");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; for example, with no progressBar in the
        // layout, i is R.id.progressBar and the message ends with that resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released so the activity no longer holds the view tree; hideProgress and onboardOnClick
        // must not run after this.
        this.binding = null;
    }

    /**
     * Submit handler: the button becomes INVISIBLE (4), which keeps its layout space, so the
     * spinner shown in its place causes no shift.
     */
    public final void onboardOnClick(View view) {
        e_2.f(view, "view");
        ActivityBinding activityBinding = this.binding;
        e_2.c(activityBinding);
        ((MaterialButton) activityBinding.onboardButton).setVisibility(4);
        ActivityBinding activityBinding2 = this.binding;
        e_2.c(activityBinding2);
        ((ProgressBar) activityBinding2.progress).setVisibility(0);
        AddPasswordViewModel addPasswordViewModel = this.addPasswordVM;
        if (addPasswordViewModel != null) {
            String code = this.verificationCode;
            ActivityBinding activityBinding3 = this.binding;
            e_2.c(activityBinding3);
            // Both entries are trimmed before sending, so "  secret1 " is sent as "secret1";
            // leading and trailing spaces never reach the request.
            String password = StringsKt.trim(String.valueOf(((RockEditText) activityBinding3.newPassword).getTextInputEditText().getText())).toString();
            ActivityBinding activityBinding4 = this.binding;
            e_2.c(activityBinding4);
            String confirmPassword = StringsKt.trim(String.valueOf(((RockEditText) activityBinding4.confirmPassword).getTextInputEditText().getText())).toString();
            // A START status tagged TAG_ADD_PASSWORD is posted to the view model's progress before
            // the request begins, so progress observers see the start first.
            ProgressStatusModel progressStatusModel = new ProgressStatusModel(ProgressStatus.START, "TAG_ADD_PASSWORD");
            addPasswordViewModel.progress.i(progressStatusModel);
            // The request is a WelcomeRequestTask built from the view model, the verification code
            // and both trimmed passwords, handed to v_2.h with the view model's scope; that scope
            // lasts until the view model is cleared rather than ending with this activity
            // instance.
            v_2.h(ViewModelKt.getViewModelScope(addPasswordViewModel), null, new WelcomeRequestTask(addPasswordViewModel, code, password, confirmPassword, null), 3);
            return;
        }
        e_2.l("addPasswordVM");
        throw null;
    }
}
