/*
 * Holds the reset-password inputs, code and email, plus the account view model, and exposes
 * base-class and local LiveData under the names the screen observes.
 */
package app.resetpassword;

import app.base.BaseViewModel;

import app.account.UserAccountViewModel;

import androidx.lifecycle.B_2;

public final class ResetPasswordViewModel extends BaseViewModel {
    public String code;
    public String email;
    public final UserAccountViewModel userDomain;
    public final B_2 liveData;
    /** errorLiveData, progressLiveData and liveData under the names the screen observes. */
    public final B_2 stateLiveData = errorLiveData;
    public final B_2 messageLiveData = progressLiveData;
    public final B_2 events;

    public ResetPasswordViewModel(UserAccountViewModel userAccountViewModel) {
        this.userDomain = userAccountViewModel;
        this.liveData = new B_2();
        // Must come after liveData is created: events is only assigned here, so any earlier
        // assignment would capture null.
        this.events = liveData;
    }
}
