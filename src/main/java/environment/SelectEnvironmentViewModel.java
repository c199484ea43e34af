package environment;

import app.base.BaseViewModel;

import app.account.UserAccountViewModel;
import app.core.EnvironmentConfig;

/**
 * The hidden environment selector: the environment picked on the screen, and the user domain whose
 * preferences keep it (SHARED_PREF_SELECTED_ENVIRONMENT).
 */
public final class SelectEnvironmentViewModel extends BaseViewModel {
    public final UserAccountViewModel userAccountViewModel;
    public EnvironmentConfig environment;

    public SelectEnvironmentViewModel(UserAccountViewModel userAccountViewModel) {
        this.userAccountViewModel = userAccountViewModel;
    }
}
