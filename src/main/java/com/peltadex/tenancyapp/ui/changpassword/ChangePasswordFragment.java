/*
 * Fragment for changing a password, with current, new and confirmation fields, a save button and a
 * progress bar. onCreateView inflates the layout and requires eight child views, including three
 * labels that are checked but not kept. It fills a ChangePasswordBinding, obtains a
 * ChangePasswordViewModel from the app container's factory and attaches observers for the view
 * model's result and progress data. The save button gets a click handler and all three fields are
 * masked. onViewCreated then sets the toolbar title once the view exists.
 */
package com.peltadex.tenancyapp.ui.changpassword;

import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;

import C3.N_2;

import app.ui.binding.ChangePasswordBinding;

import app.di.ViewModelFactory;

import app.attachment.ClickHandler;

import app.auth.changepassword.ChangePasswordObserver;
import app.auth.changepassword.ChangePasswordViewModel;

import V4.e_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import container.AppContainer;
public final class ChangePasswordFragment extends BaseFragment {
    public ChangePasswordViewModel changePasswordVM;
    /**
     * Set in onCreateView; holds the root and the five views the screen works with afterwards.
     */
    public ChangePasswordBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
        // i is updated before each lookup, so the exception at the end names whichever required
        // view was absent.
        int i = R.id.btnSave;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSave);
        if (materialButton != null) {
            // The three labels must exist in the layout even though none is stored or used
            // afterwards.
            i = R.id.currentLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentLabel);
            if (textView != null) {
                i = R.id.newLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.newLabel);
                if (textView2 != null) {
                    i = R.id.passwordLabel;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.passwordLabel);
                    if (textView3 != null) {
                        i = R.id.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                        if (progressBar != null) {
                            i = R.id.reetConfirmPassword;
                            RockEditText rockEditText = (RockEditText) ViewBindings.findChildViewById(inflate, R.id.reetConfirmPassword);
                            if (rockEditText != null) {
                                i = R.id.reetCurrentPassword;
                                RockEditText rockEditText2 = (RockEditText) ViewBindings.findChildViewById(inflate, R.id.reetCurrentPassword);
                                if (rockEditText2 != null) {
                                    i = R.id.reetNewPassword;
                                    RockEditText rockEditText3 = (RockEditText) ViewBindings.findChildViewById(inflate, R.id.reetNewPassword);
                                    if (rockEditText3 != null) {
                                        // The root must be a ScrollView; the binding is filled
                                        // field by field, and the labels are left out of it.
                                        ScrollView scrollView = (ScrollView) inflate;
                                        ChangePasswordBinding changePasswordBinding = new ChangePasswordBinding();
                                        changePasswordBinding.root = scrollView;
                                        changePasswordBinding.submitButton = materialButton;
                                        changePasswordBinding.progressBar = progressBar;
                                        changePasswordBinding.confirmPasswordField = rockEditText;
                                        changePasswordBinding.currentPasswordField = rockEditText2;
                                        changePasswordBinding.newPasswordField = rockEditText3;
                                        this.binding = changePasswordBinding;
                                        PeltadexApplication application = PeltadexApplication.instance;
                                        // The factory comes from the app container and is used
                                        // directly rather than kept in a field.
                                        ViewModelFactory factory = AppContainer.getViewModelFactory();
                                        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) new N_2(this, factory).y(ChangePasswordViewModel.class);
                                        this.changePasswordVM = viewModel;
                                        // Observers get the view's lifecycle owner rather than the
                                        // fragment, because the fragment can outlive its view and
                                        // create a new one later.
                                        viewModel.resultLiveData.e(getViewLifecycleOwner(), new ChangePasswordObserver(this, 0));
                                        ChangePasswordViewModel changePasswordViewModel = this.changePasswordVM;
                                        if (changePasswordViewModel != null) {
                                            changePasswordViewModel.progressLiveData.e(getViewLifecycleOwner(), new ChangePasswordObserver(this, 1));
                                            ChangePasswordBinding changePasswordBinding2 = this.binding;
                                            e_2.c(changePasswordBinding2);
                                            ((MaterialButton) changePasswordBinding2.submitButton).setOnClickListener(new ClickHandler(this, 4));
                                            ChangePasswordBinding changePasswordBinding3 = this.binding;
                                            e_2.c(changePasswordBinding3);
                                            ((RockEditText) changePasswordBinding3.currentPasswordField).getTextInputEditText().setInputType(129);
                                            ChangePasswordBinding changePasswordBinding4 = this.binding;
                                            e_2.c(changePasswordBinding4);
                                            ((RockEditText) changePasswordBinding4.newPasswordField).getTextInputEditText().setInputType(129);
                                            ChangePasswordBinding changePasswordBinding5 = this.binding;
                                            e_2.c(changePasswordBinding5);
                                            ((RockEditText) changePasswordBinding5.confirmPasswordField).getTextInputEditText().setInputType(129);
                                            ChangePasswordBinding changePasswordBinding6 = this.binding;
                                            e_2.c(changePasswordBinding6);
                                            return (ScrollView) changePasswordBinding6.root;
                                        }
                                        e_2.l("changePasswordVM");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; for example, a layout without reetCurrentPassword
        // leaves i as R.id.reetCurrentPassword, and the message carries that resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        e_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // The title comes from header_password and is set only after the view has been created.
        String string = getString(R.string.header_password);
        e_2.e(string, "getString(...)");
        BaseFragment.setToolbarTitle$default(this, string, false, null, null, 14);
    }
}
