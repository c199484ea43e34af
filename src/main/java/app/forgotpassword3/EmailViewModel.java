package app.forgotpassword3;

import V4.e_2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.N_2;

import app.account.UserAccountViewModel;

import base.BaseViewModel;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.D_2;
import d5.v_2;

public final class EmailViewModel extends BaseViewModel {
    public final UserAccountViewModel userDomain;
    public final B_2 responseLiveData;
    public final B_2 messageLiveData;
    public final B_2 statusLiveData;

    public EmailViewModel(UserAccountViewModel userDomain) {
        e_2.f(userDomain, "userDomain");
        this.userDomain = userDomain;
        this.responseLiveData = new B_2();
        this.messageLiveData = new B_2();
        this.statusLiveData = new B_2();
    }

    public final void startVerification(String email) {
        // START is posted before the submission is launched, so observers see the busy state
        // first. progressLiveData is inherited from BaseViewModel.
        progressLiveData.i(new ProgressStatusModel(ProgressStatus.START));
        v_2.h(N_2.g(this), D_2.b, new ForgotPasswordSubmitContinuation(this, email, null), 2);
    }
}
