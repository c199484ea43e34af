/*
 * Builds view models on demand for injection, picking the type by an index fixed at construction.
 * Most branches pass the UserAccountViewModel from the shared provider into a constructor.
 * ProfileViewModel and SettingsViewModel instead receive it in their userDomain field after
 * construction. ReviewTenantViewModel is built without it and gets a new liveData.
 */
package app.addpassword;

import app.account.SharedProviderFactory;
import app.account.UserAccountViewModel;

import app.forgotpassword.ForgotPasswordViewModel;

import app.forgotpassword2.LoginOptionsViewModel;

import app.resetpassword.ResetPasswordViewModel;

import app.profile.ProfileViewModel;

import app.review.ReviewTenantViewModel;

import androidx.lifecycle.B_2;

import app.forgotpassword3.EmailViewModel;

import app.settings.SettingsViewModel;

import app.inject.Provider;

public final class ViewModelFactory implements Provider {
    /**
     * 0 to 6 each map to one view model type; any other value yields a SettingsViewModel.
     */
    public final int index;
    public final SharedProviderFactory provider;

    public ViewModelFactory(SharedProviderFactory sharedProviderFactory, int i) {
        this.index = i;
        this.provider = sharedProviderFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance, and provider.get() is called again every time, so
        // nothing is cached here.
        switch (this.index) {
            case 0:
                return new AddPasswordViewModel((UserAccountViewModel) this.provider.get());
            case 1:
                return new ForgotPasswordViewModel((UserAccountViewModel) this.provider.get());
            case 2:
                return new LoginOptionsViewModel((UserAccountViewModel) this.provider.get());
            case 3:
                return new ResetPasswordViewModel((UserAccountViewModel) this.provider.get());
            case 4:
                UserAccountViewModel userDomain = (UserAccountViewModel) this.provider.get();
                ProfileViewModel profileViewModel = new ProfileViewModel();
                // The account is set through the field, so the object has no userDomain until this
                // line runs.
                profileViewModel.userDomain = userDomain;
                return profileViewModel;
            case 5:
                this.provider.get();
                ReviewTenantViewModel reviewTenantViewModel = new ReviewTenantViewModel();
                // A fresh B_2 is set for each instance, so two review view models never share it.
                reviewTenantViewModel.liveData = new B_2();
                new B_2();
                return reviewTenantViewModel;
            case 6:
                return new EmailViewModel((UserAccountViewModel) this.provider.get());
            default:
                UserAccountViewModel userDomain2 = (UserAccountViewModel) this.provider.get();
                SettingsViewModel settingsViewModel = new SettingsViewModel();
                settingsViewModel.userDomain = userDomain2;
                new B_2();
                return settingsViewModel;
        }
    }
}
