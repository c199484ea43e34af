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

    public AddPasswordViewModel(UserAccountViewModel userAccountViewModel) {
        e_2.f(userAccountViewModel, "userDomain");
        this.userDomain = userAccountViewModel;
        this.resultLiveData = new B_2();
    }
}
