/*
 * Lets a user type an emailed code to verify an address and ask for a new code. onCreate inflates
 * the layout and requires eight child views by ID. It then builds the binding, gets the
 * EmailViewModel and registers observers on its response, resend, verify, error and progress
 * streams, and reads the email, invitation code, authenticated flag and navigation type from the
 * intent extras. When the user is authenticated and an email is present, a code request is
 * launched at once. A text watcher goes on the PinView, a click listener goes on the verify
 * button, and the status bar is styled. resendCodeOnClick picks one of three request paths from
 * isAuthenticatedUser and navigateType.
 */
package com.peltadex.tenancyapp.ui.verifyemail;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import androidx.core.content.ContextCompat;
import app.base.BaseActivity;
import app.base.BaseViewModel;

import binding.ActivityVerifyEmailBinding;

import di.AppContainer;

import app.di.ViewModelFactory;

import layout.ToolbarBinding;

import provider.BindingProvider;

import text.TextChangeWatcher;

import app.forgotpassword3.ForgotPasswordResendContinuation;
import app.forgotpassword3.VerifyEmailContinuation;
import verification.VerifyEmailClickListener;
import app.forgotpassword3.VerifyEmailErrorObserver;
import app.forgotpassword3.VerifyEmailObserver;
import app.forgotpassword3.EmailViewModel;

import O.H0_2;
import O.I0_2;

import V4.e_2;
import app.jvm.internal.MutableObject;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.v_2;

public final class VerifyEmailActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Taken from the EXTRA_EMAIL extra and left null when that extra is absent. Both request paths
     * pass it to the view model.
     */
    public String email;
    public EmailViewModel verifyEmailVM;
    public ActivityVerifyEmailBinding _binding;
    /**
     * Stays false unless the intent carries EXTRA_AUTHENTICATED_USER. When true, both onCreate and
     * resendCodeOnClick send the code through VerifyEmailContinuation.
     */
    public boolean isAuthenticatedUser;
    /**
     * Null when EXTRA_NAVIGATE is absent. resendCodeOnClick treats null the same as 1.
     */
    public Integer navigateType;
    /**
     * Set only from a non-empty EXTRA_INVITATION_CODE extra; otherwise it stays null.
     */
    public String invitationCode;

    /**
     * Returns the field, or ends in throw null when onCreate has not yet assigned it. The rest of
     * the class reads the view model through this getter.
     */
    public final EmailViewModel getVerifyEmailVM() {
        EmailViewModel viewModel = this.verifyEmailVM;
        if (viewModel != null) {
            return viewModel;
        } else {
            e_2.l("verifyEmailVM");
            throw null;
        }
    }

    /**
     * Same pattern as getVerifyEmailVM, applied to the binding built in onCreate.
     */
    public final ActivityVerifyEmailBinding getBinding() {
        ActivityVerifyEmailBinding binding = this._binding;
        if (binding != null) {
            return binding;
        } else {
            e_2.l("_binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(2131558440, null, false);
        // Updated before each lookup, so the final exception reports the first child that was
        // missing.
        int missingId = 2131361939;
        MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
        if (verifyButton != null) {
            missingId = 2131362071;
            // This ConstraintLayout and the two TextViews below are only checked for presence and
            // are not stored in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = 2131362257;
                View topBarView = ViewBindings.findChildViewById(view, missingId);
                if (topBarView != null) {
                    // The top bar is an included layout, so it is bound to its own ToolbarBinding
                    // and the title TextView is reached through that binding.
                    ToolbarBinding topBar = ToolbarBinding.bind(topBarView);
                    missingId = 2131362522;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                    if (progressBar != null) {
                        missingId = 2131362531;
                        PinView pinView = (PinView) ViewBindings.findChildViewById(view, missingId);
                        if (pinView != null) {
                            missingId = 2131362786;
                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = 2131362794;
                                MaterialButton resendButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                                if (resendButton != null) {
                                    missingId = 2131362797;
                                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                        NestedScrollView root = (NestedScrollView) view;
                                        // Only five child views and the root go into the binding.
                                        // The remaining checked views are not reachable through
                                        // it.
                                        _binding = new ActivityVerifyEmailBinding(root, verifyButton, topBar, progressBar, pinView, resendButton);
                                        this.setContentView(root);
                                        PeltadexApplication application = PeltadexApplication.instance;
                                        ViewModelFactory factory = AppContainer.getViewModelFactory();
                                        verifyEmailVM = (EmailViewModel) new BindingProvider(this, factory).get(EmailViewModel.class);
                                        // Observer variants 2 and 3 are registered on the response
                                        // and resend streams with this activity as owner.
                                        getVerifyEmailVM().responseLiveData.e(this, new VerifyEmailObserver(this, 2));
                                        EmailViewModel viewModel = getVerifyEmailVM();
                                        VerifyEmailObserver resendObserver = new VerifyEmailObserver(this, 3);
                                        viewModel.resendCodeLiveData.e(this, resendObserver);
                                        ((TextView) ((ToolbarBinding) getBinding().topBar).tvToolbarTitle).setText(this.getString(2132018277));
                                        if (getIntent().hasExtra("EXTRA_EMAIL")) {
                                            Bundle extras = getIntent().getExtras();
                                            // getExtras can be null even after hasExtra, so the
                                            // null check guards the read; the email defaults to
                                            // null.
                                            this.email = extras != null ? extras.getString("EXTRA_EMAIL", null) : null;
                                        }

                                        if (getIntent().hasExtra("EXTRA_INVITATION_CODE")) {
                                            String code = getIntent().getStringExtra("EXTRA_INVITATION_CODE");
                                            // An empty code is ignored, so invitationCode stays
                                            // null instead of holding an empty string.
                                            if (code != null && code.length() != 0) {
                                                this.invitationCode = getIntent().getStringExtra("EXTRA_INVITATION_CODE");
                                            }
                                        }

                                        if (getIntent().hasExtra("EXTRA_AUTHENTICATED_USER")) {
                                            Bundle extras = getIntent().getExtras();
                                            // The boolean defaults to false when the extra is not
                                            // a boolean.
                                            Boolean authenticated = extras != null ? extras.getBoolean("EXTRA_AUTHENTICATED_USER", false) : null;
                                            e_2.c(authenticated);
                                            this.isAuthenticatedUser = authenticated;
                                        }

                                        if (getIntent().hasExtra("EXTRA_NAVIGATE")) {
                                            Bundle extras = getIntent().getExtras();
                                            // When the key holds no int the value defaults to 1.
                                            // When the bundle is null, navigateType stays null.
                                            this.navigateType = extras != null ? extras.getInt("EXTRA_NAVIGATE", 1) : null;
                                        }

                                        // Both conditions are required. An authenticated user with
                                        // no EXTRA_EMAIL gets no automatic request here.
                                        if (this.isAuthenticatedUser && this.email != null) {
                                            EmailViewModel emailViewModel = getVerifyEmailVM();
                                            String currentEmail = this.email;
                                            e_2.c(currentEmail);
                                            // Launched in the view model's scope, so it ends when
                                            // the view model is cleared.
                                            v_2.h(ViewModelKt.getViewModelScope(emailViewModel), null, new VerifyEmailContinuation(emailViewModel, currentEmail, null), 3);
                                        }

                                        ((PinView) getBinding().pinView).addTextChangedListener(new TextChangeWatcher(this, 7));
                                        // Observer variant 0 handles the result of code
                                        // verification.
                                        getVerifyEmailVM().verifyCodeLiveData.e(this, new VerifyEmailObserver(this, 0));
                                        // The error observer receives this activity both directly
                                        // and through a MutableObject whose value is set to the
                                        // same activity.
                                        MutableObject activityRef = new MutableObject();
                                        activityRef.value = this;
                                        BaseViewModel errorViewModel = getVerifyEmailVM();
                                        VerifyEmailErrorObserver errorObserver = new VerifyEmailErrorObserver(this, activityRef);
                                        errorViewModel.errorLiveData.e(this, errorObserver);
                                        BaseViewModel progressViewModel = getVerifyEmailVM();
                                        VerifyEmailObserver progressObserver = new VerifyEmailObserver(this, 1);
                                        // Observer variant 1 is registered on the progress stream
                                        // that resendCodeOnClick posts START to on the forgot
                                        // password path.
                                        progressViewModel.progressLiveData.e(this, progressObserver);
                                        ActivityVerifyEmailBinding binding = getBinding();
                                        // Variant 0 of the click listener is attached to the
                                        // verify button; the resend and back handlers are plain
                                        // public methods taking a View.
                                        VerifyEmailClickListener clickListener = new VerifyEmailClickListener(this, 0);
                                        ((MaterialButton) binding.verifyButton).setOnClickListener(clickListener);

                                        // Status bar appearance and colour
                                        Window window = this.getWindow();
                                        // Re-read so the root view can be passed to the controller
                                        // on older API levels.
                                        binding = this.getBinding();
                                        int sdkInt = Build.VERSION.SDK_INT;
                                        i3.b_2 insetsController;
                                        // API 30 and above builds H0_2 from the window alone.
                                        // Below that, the root view is passed too: I0_2 is used
                                        // from API 26 and H0_2 otherwise. For example, API 28 gets
                                        // I0_2.
                                        if (sdkInt >= 30) {
                                            insetsController = new H0_2(window);
                                        } else {
                                            NestedScrollView rootView = (NestedScrollView) binding.root;
                                            insetsController = sdkInt >= 26 ? new I0_2(window, rootView) : new H0_2(window, rootView);
                                        }

                                        insetsController.M(true);
                                        // The status bar colour is read from a colour resource
                                        // through ContextCompat.
                                        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099747));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the eight lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Closes the screen with finish and returns to the previous one in the back stack.
     */
    public final void backButtonOnClick(View view) {
        e_2.f(view, "view");
        this.finish();
    }

    public final void resendCodeOnClick(View view) {
        e_2.f(view, "view");
        // The progress bar and resend button are each passed to a helper before any request is
        // made. The early return below applies the same helpers the other way round.
        q3.b_2.W((ProgressBar) getBinding().progressBar);
        q3.b_2.x((MaterialButton) getBinding().resendButton);

        if (this.isAuthenticatedUser) {
            EmailViewModel viewModel = this.getVerifyEmailVM();
            String currentEmail = this.email;
            // Authenticated but no email: the two helper calls are swapped back and nothing is
            // sent.
            if (currentEmail == null) {
                q3.b_2.x((ProgressBar) getBinding().progressBar);
                q3.b_2.W((MaterialButton) getBinding().resendButton);
                return;
            }
            e_2.c(currentEmail);
            v_2.h(ViewModelKt.getViewModelScope(viewModel), null, new VerifyEmailContinuation(viewModel, currentEmail, null), 3);
        } else {
            // Not authenticated: navigateType 1 or null calls requestVerificationCode with the
            // email, which may be null, and 2 starts the forgot password resend. Any other value,
            // for example 3, sends no request.
            Integer navigate = this.navigateType;
            if (navigate != null) {
                if (navigate.intValue() == 1) {
                    this.getVerifyEmailVM().requestVerificationCode(this.email);
                } else if (navigate.intValue() == 2) {
                    EmailViewModel viewModel = this.getVerifyEmailVM();
                    String currentEmail = this.email;
                    e_2.c(currentEmail);
                    // The START status carries the TAG_FORGOT_PASSWORD tag and is posted before
                    // the job is launched.
                    ProgressStatusModel model = new ProgressStatusModel(ProgressStatus.START, "TAG_FORGOT_PASSWORD");
                    viewModel.progressLiveData.i(model);
                    // Runs on the IO dispatcher in the view model's scope, unlike the
                    // authenticated path, which passes no dispatcher.
                    v_2.h(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ForgotPasswordResendContinuation(viewModel, currentEmail, null), 2);
                }
            } else {
                this.getVerifyEmailVM().requestVerificationCode(this.email);
            }
        }
    }
}
