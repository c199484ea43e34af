package app.forgotpassword3;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import V4.e_2;

import androidx.lifecycle.B_2;
import app.account.UserAccountViewModel;

import app.base.BaseViewModel;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.v_2;

public final class EmailViewModel extends BaseViewModel {
    public final UserAccountViewModel userDomain;
    public final B_2 responseLiveData;
    public final B_2 messageLiveData;
    public final B_2 statusLiveData;
    /** messageLiveData and statusLiveData under the names the verify-email screen observes. */
    public final B_2 resendCodeLiveData;
    public final B_2 verifyCodeLiveData;

    public EmailViewModel(UserAccountViewModel userDomain) {
        e_2.f(userDomain, "userDomain");
        this.userDomain = userDomain;
        this.responseLiveData = new B_2();
        this.messageLiveData = new B_2();
        this.statusLiveData = new B_2();
        this.resendCodeLiveData = messageLiveData;
        this.verifyCodeLiveData = statusLiveData;
    }

    /**
     * Sends a new code to the e-mail address (the verify-email screen's resend). The screen shows its
     * own progress, so no START is posted here: any progress update ends the screen's busy state.
     */
    public final void requestVerificationCode(String email) {
        v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new VerifyEmailContinuation(this, String.valueOf(email), null), 2);
    }

    /** Checks the code typed for the e-mail address; a right one reaches responseLiveData. */
    public final void verifyCode(String email, String code) {
        v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new VerifyCodeContinuation(this, email, code, null), 2);
    }

    public final void startVerification(String email) {
        // START is posted before the submission is launched, so observers see the busy state
        // first. progressLiveData is inherited from BaseViewModel.
        progressLiveData.i(new ProgressStatusModel(ProgressStatus.START));
        v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new ForgotPasswordSubmitContinuation(this, email, null), 2);
    }
}
