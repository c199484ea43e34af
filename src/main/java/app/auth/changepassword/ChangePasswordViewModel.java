package app.auth.changepassword;

import androidx.lifecycle.B_2;

import app.account.UserAccountViewModel;
import app.base.BaseViewModel;

/**
 * Change-password screen state: the user domain the request goes through (set by the factory),
 * the result of the last request (SuccessResult or ErrorResult) and its progress
 * (ProgressStatusModel).
 */
public final class ChangePasswordViewModel extends BaseViewModel {
    public UserAccountViewModel userAccountViewModel;
    public final B_2 resultLiveData = new B_2();
    public final B_2 progressLiveData = new B_2();
}
