package app.addpassword;

import app.base.BaseViewModel;

import app.account.UserAccountViewModel;

import V4.e_2;

import androidx.lifecycle.B_2;

public final class AddPasswordViewModel extends BaseViewModel {
    /**
     * The constructor does not set actionType, so it stays null until a caller assigns it.
     */
    public String actionType;
    public final UserAccountViewModel userDomain;
    public final B_2 resultLiveData;
    /** The e-mail address the password is set for (EXTRA_EMAIL), sent as the sign-up's first value. */
    public String pendingToken;
    /** resultLiveData, progressLiveData and errorLiveData under the names the screen observes. */
    public final B_2 onboardWelcome;
    public final B_2 progress = progressLiveData;
    public final B_2 error = errorLiveData;

    public AddPasswordViewModel(UserAccountViewModel userAccountViewModel) {
        e_2.f(userAccountViewModel, "userDomain");
        this.userDomain = userAccountViewModel;
        this.resultLiveData = new B_2();
        this.onboardWelcome = resultLiveData;
    }
}
