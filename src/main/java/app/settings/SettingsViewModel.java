package app.settings;

import app.account.UserAccountViewModel;
import app.base.BaseViewModel;

/**
 * View model over the user's account for the settings screens, built by the component.
 */
public final class SettingsViewModel extends BaseViewModel {
    public UserAccountViewModel userDomain;
}
