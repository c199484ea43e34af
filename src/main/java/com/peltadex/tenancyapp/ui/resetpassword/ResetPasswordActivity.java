/*
 * Builds the password reset screen and wires it to two view models. onCreate checks that nine
 * child views exist, builds a ThumbnailsBinding, and gets ResetPasswordViewModel and
 * LoginViewModel from one shared factory. It then attaches text watchers to both inputs and
 * LiveData observers to both view models, and copies the email and verification code from the
 * launching Intent into ResetPasswordViewModel. A dialog is shown if either value is missing.
 * Finally it styles the window through an SDK-dependent controller and sets the status bar colour;
 * the binding is cleared in onDestroy.
 */
package com.peltadex.tenancyapp.ui.resetpassword;

import app.base.BaseActivity;

import container.AppContainer;

import androidx.lifecycle.ViewModelProvider;

import listeners.AttachmentActionListener;

import app.attachment.DialogClickListener;
import app.attachment.ClickHandler;

import androidx.core.content.ContextCompat;

import O.H0_2;
import O.I0_2;

import i3.b_2;

import app.di.ViewModelFactory;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.ThumbnailsBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import login.LoginViewModel;

import app.resetpassword.ErrorClearingWatcher;
import app.resetpassword.ResetPasswordObserver;
import app.resetpassword.ResetPasswordViewModel;

import androidx.viewbinding.ViewBindings;
import util.ViewUtils;

public final class ResetPasswordActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Assigned only after every required view is found; set back to null in onDestroy.
     */
    public ThumbnailsBinding binding;

    public ResetPasswordViewModel resetPasswordVM;

    public LoginViewModel loginViewModel;

    /**
     * Kept as a field so both view models below come from the same factory instance.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(2131558437, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = 2131361956;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131361956);
        if (button != null) {
            id = 2131362257;
            // This child is bound as its own nested layout through AttachmentActionListener.bind,
            // and its messageView later gets a string resource.
            View headerView = ViewBindings.findChildViewById(view, 2131362257);
            if (headerView != null) {
                AttachmentActionListener header = AttachmentActionListener.bind(headerView);
                id = 2131362511;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362511);
                if (progressBar != null) {
                    id = 2131362737;
                    TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362737);
                    if (firstInput != null) {
                        id = 2131362738;
                        TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362738);
                        if (secondInput != null) {
                            id = 2131362751;
                            TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362751);
                            if (firstInputLayout != null) {
                                id = 2131362752;
                                TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362752);
                                if (secondInputLayout != null) {
                                    id = 2131362795;
                                    // These two views only have to exist; they are not passed into
                                    // the binding.
                                    if (ViewBindings.findChildViewById(view, 2131362795) != null) {
                                        id = 2131362796;
                                        if (ViewBindings.findChildViewById(view, 2131362796) != null) {
                                            NestedScrollView root = (NestedScrollView) view;
                                            this.binding = new ThumbnailsBinding(root, button, header, progressBar, firstInput, secondInput, firstInputLayout, secondInputLayout);
                                            this.setContentView(root);
                                            PeltadexApplication instance = PeltadexApplication.instance;
                                            ViewModelFactory factory = this.viewModelFactory = AppContainer.getViewModelFactory();
                                            // ViewModelProvider scopes both view models to this
                                            // activity, so a recreated activity gets the same
                                            // instances back and its observers see their current
                                            // state.
                                            this.resetPasswordVM = (ResetPasswordViewModel) new ViewModelProvider(this, factory).get(ResetPasswordViewModel.class);
                                            this.loginViewModel = (LoginViewModel) new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
                                            ((TextView) ((AttachmentActionListener) this.binding.rootTag).messageView).setText(this.getString(2132018343));
                                            ((TextInputEditText) this.binding.subtitleView).addTextChangedListener(new ErrorClearingWatcher(this, 0));
                                            ((TextInputEditText) this.binding.titleView).addTextChangedListener(new ErrorClearingWatcher(this, 1));
                                            // All seven observers are the same
                                            // ResetPasswordObserver class, told apart by the
                                            // integers 0 to 6. They are bound to this activity's
                                            // lifecycle, so they receive updates only while it is
                                            // active and are removed when it is destroyed.
                                            this.resetPasswordVM.stateLiveData.observe(this, new ResetPasswordObserver(this, 0));
                                            this.loginViewModel.errorLiveData.observe(this, new ResetPasswordObserver(this, 1));
                                            this.loginViewModel.loginSuccessLiveData.observe(this, new ResetPasswordObserver(this, 2));
                                            this.loginViewModel.progressLiveData.observe(this, new ResetPasswordObserver(this, 3));
                                            this.loginViewModel.authStateLiveData.observe(this, new ResetPasswordObserver(this, 4));
                                            this.resetPasswordVM.messageLiveData.observe(this, new ResetPasswordObserver(this, 5));
                                            this.resetPasswordVM.events.observe(this, new ResetPasswordObserver(this, 6));
                                            // hasExtra is checked first, so an absent key leaves
                                            // the view model's current email untouched. If the key
                                            // is present but getExtras returns null, the field is
                                            // set to null.
                                            if (this.getIntent().hasExtra("EXTRA_EMAIL")) {
                                                Bundle extras = this.getIntent().getExtras();
                                                this.resetPasswordVM.email = extras != null ? extras.getString("EXTRA_EMAIL", null) : null;
                                            }

                                            // Same pattern for the verification code: an absent
                                            // key keeps the old value, a present key overwrites
                                            // it.
                                            if (this.getIntent().hasExtra("EXTRA_VERIFICATION_CODE")) {
                                                Bundle extras = this.getIntent().getExtras();
                                                this.resetPasswordVM.code = extras != null
                                                        ? extras.getString("EXTRA_VERIFICATION_CODE", null) : null;
                                            }

                                            // Runs after both extras are read. For example, a
                                            // launch with only EXTRA_EMAIL leaves code null and
                                            // shows the dialog, and the rest of setup still
                                            // continues.
                                            if (this.resetPasswordVM.email == null || this.resetPasswordVM.code == null) {
                                                ViewUtils.showDialog(this, 2132018475, null, new DialogClickListener(this, 4), 0, 10);
                                            }

                                            ((MaterialButton) this.binding.imageTop).setOnClickListener(new ClickHandler(this, 28));
                                            // The controller class depends on the SDK level. API
                                            // 30 and above builds H0_2 from the window alone, API
                                            // 26 to 29 builds I0_2 from the window and root view,
                                            // and lower levels build H0_2 from the window and root
                                            // view.
                                            Window window = this.getWindow();
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            b_2 controller;
                                            if (sdkInt >= 30) {
                                                controller = new H0_2(window);
                                            } else {
                                                NestedScrollView rootView = (NestedScrollView) this.binding.rootView;
                                                controller = sdkInt >= 26 ? new I0_2(window, rootView) : new H0_2(window, rootView);
                                            }

                                            controller.M(true);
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
        }
        // Reached only when a nested lookup returned null; id still holds the view that failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the binding so the destroyed activity no longer holds the view tree.
        this.binding = null;
    }
}
