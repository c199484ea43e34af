package app.profile;

import app.account.UserAccountViewModel;
import app.base.BaseViewModel;

/**
 * View model over the user's account, built by the component for the account screens.
 */
public final class AccountSettingsViewModel extends BaseViewModel {
    public UserAccountViewModel userDomain;
}
