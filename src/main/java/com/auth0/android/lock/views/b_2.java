package com.auth0.android.lock.views;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseResetPassword;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;

/**
 * A dialog button action the optimiser placed in this package (not part of Auth0 Lock). Kind 1 is
 * the OK of the reset-password screen's "password reset" dialog: the user is logged in with the
 * e-mail address and the new password.
 */
public final class b_2 implements DialogInterface.OnClickListener {
    public final ResetPasswordActivity activity;
    public final ResponseResetPassword response;
    public final int kind;

    public b_2(ResetPasswordActivity activity, ResponseResetPassword response, int kind) {
        this.activity = activity;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String newPassword = String.valueOf(((TextInputEditText) activity.binding.subtitleView).getText()).trim();
        activity.loginViewModel.login(activity.resetPasswordVM.email, newPassword);
    }
}
