/*
 * Builds the forgot-password screen. It inflates the layout, checks each required child view in a
 * fixed order, and bundles the views it keeps into ForgotPasswordBinding before making the root
 * the content view. Only then does it fetch ForgotPasswordViewModel through AppContainer's
 * factory. It then wires the header title, a text watcher, two click listeners and three
 * ForgotPasswordObserver instances. It ends by choosing a window helper by API level and setting
 * the status bar colour. If a required view is absent, creation aborts with a NullPointerException
 * naming that resource.
 */
package com.peltadex.tenancyapp.ui.forgotpassword;

import app.base.BaseActivity;

import container.AppContainer;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import app.header.HeaderBinding;

import O.H0_2;
import O.I0_2;

import i3.b_2;

import text.TextChangeWatcher;

import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword.ForgotPasswordClickListener;
import app.forgotpassword.ForgotPasswordObserver;

import app.databinding.ForgotPasswordBinding;

import app.di.ViewModelFactory;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

public final class ForgotPasswordActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Stays null until onCreate assigns it, which happens before any listener or observer below
     * receives this activity. Later steps in onCreate read views through this field rather than
     * through the local variables.
     */
    public ForgotPasswordBinding binding;
    /**
     * Obtained from a ViewModelProvider with this activity as owner, so the provider returns the
     * instance already held in this owner's store instead of building a new one.
     */
    public ForgotPasswordViewModel forgotPasswordVM;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it is shown only through setContentView(root),
        // once every lookup has succeeded.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Resolve every required child view; the last id tried is reported if one is missing
        int missingId = 2131361940;
        // Each lookup runs only if the previous one succeeded, and missingId is set just before
        // it. If both buttons resolve but the header does not, control falls out of every if with
        // missingId holding the header's id, and the throw names that id.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131361940);
        if (button != null) {
            missingId = 2131361944;
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131361944);
            if (button1 != null) {
                missingId = 2131362257;
                View headerView = ViewBindings.findChildViewById(view, 2131362257);
                if (headerView != null) {
                    // The header gets its own HeaderBinding, which is passed to
                    // ForgotPasswordBinding as included; the title text is later set through it.
                    HeaderBinding included = HeaderBinding.bind(headerView);
                    missingId = 2131362505;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362505);
                    if (progressBar != null) {
                        missingId = 2131362734;
                        TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362734);
                        if (passwordInput != null) {
                            missingId = 2131362745;
                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362745);
                            if (passwordLayout != null) {
                                missingId = 2131362788;
                                // This view is only checked for presence and is not passed to the
                                // binding, but a missing one still aborts creation.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                                    // The inflated root must be a ConstraintLayout; any other root
                                    // type fails here with ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ForgotPasswordBinding(root, button, button1, included, progressBar, passwordInput, passwordLayout);
                                    setContentView(root);

                                    PeltadexApplication app = PeltadexApplication.instance;
                                    ViewModelFactory factory = AppContainer.getViewModelFactory();
                                    forgotPasswordVM = (ForgotPasswordViewModel) new ViewModelProvider(this, factory).get(ForgotPasswordViewModel.class);

                                    ((TextView) ((HeaderBinding) binding.included).title).setText(getString(R.string.forgotpassword_path));
                                    ((TextInputEditText) binding.passwordInput).addTextChangedListener(new TextChangeWatcher(this, 1));
                                    ((MaterialButton) binding.button).setOnClickListener(new ForgotPasswordClickListener(this, 0));

                                    // The same observer class is built three times with indices 0,
                                    // 1 and 2, one for each view model field, and each receives
                                    // this activity. The two click listeners are built the same
                                    // way, with indices 0 and 1.
                                    forgotPasswordVM.resetState.e(
                                            this, new ForgotPasswordObserver(this, 0)
                                    );

                                    forgotPasswordVM.errorState.e(
                                            this, new ForgotPasswordObserver(this, 1)
                                    );

                                    forgotPasswordVM.liveState.e(
                                            this, new ForgotPasswordObserver(this, 2)
                                    );

                                    ((MaterialButton) binding.button1).setOnClickListener(new ForgotPasswordClickListener(this, 1));

                                    Window window = getWindow();
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    b_2 controller;
                                    // Picks the helper by SDK level. At 30 and above, H0_2 takes
                                    // only the window. From 26 to 29, I0_2 takes the window and
                                    // root. Below 26, H0_2 takes the window and root. For example,
                                    // SDK 28 fails the first test, passes sdkInt >= 26 and gets
                                    // I0_2.
                                    if (sdkInt >= 30) {
                                        controller = new H0_2(window);
                                    } else {
                                        ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
                                        controller = sdkInt >= 26 ? new I0_2(window, rootLayout) : new H0_2(window, rootLayout);
                                    }
                                    controller.M(true);
                                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                                    // Returning here skips the throw, so the throw is reached only
                                    // after a lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into the resource's full name for the message; an
        // id it cannot resolve raises Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
