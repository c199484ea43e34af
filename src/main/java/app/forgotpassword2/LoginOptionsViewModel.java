package app.forgotpassword2;

import app.base.BaseViewModel;

import app.account.UserAccountViewModel;

import androidx.lifecycle.B_2;

/**
 * Login options: checks the e-mail typed on the screen (ValidateEmailJob). The answer goes to
 * validateEmailResponse, which the screen observes as statusLiveData; progress goes to
 * progressStatus, observed as loadingLiveData.
 */
public final class LoginOptionsViewModel extends BaseViewModel {
    public final UserAccountViewModel userAccountViewModel;
    public final B_2 validateEmailResponse = new B_2();
    public final B_2 statusLiveData = validateEmailResponse;
    public final B_2 loadingLiveData = progressStatus;

    public LoginOptionsViewModel(UserAccountViewModel userAccountViewModel) {
        this.userAccountViewModel = userAccountViewModel;
    }
}
