package app.resetpassword;

import base.BaseViewModel;

import app.account.UserAccountViewModel;

import androidx.lifecycle.B_2;

public final class ResetPasswordViewModel extends BaseViewModel {
    public String code;
    public String email;
    public final UserAccountViewModel userDomain;
    public final B_2 liveData;

    /**
     * Code and email start null until assigned.
     */
    public ResetPasswordViewModel(UserAccountViewModel userAccountViewModel) {
        this.userDomain = userAccountViewModel;
        this.liveData = new B_2();
    }
}
