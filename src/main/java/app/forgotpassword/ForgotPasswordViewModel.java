/*
 * Keeps the given user account view model and a new B_2 in liveState. resetState and errorState
 * are set after BaseViewModel's constructor runs, so they hold whatever the inherited fields refer
 * to at that point.
 */
package app.forgotpassword;

import app.base.BaseViewModel;

import app.account.UserAccountViewModel;

import androidx.lifecycle.B_2;

public final class ForgotPasswordViewModel extends BaseViewModel {

    public final UserAccountViewModel userDomain;
    public final B_2 liveState;
    /** progressLiveData and errorLiveData under the names the screen observes. */
    public final B_2 resetState = progressLiveData;
    public final B_2 errorState = errorLiveData;

    public ForgotPasswordViewModel(UserAccountViewModel userDomain) {
        this.userDomain = userDomain;
        this.liveState = new B_2();
    }

}
