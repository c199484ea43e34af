/*
 * Reacts to failed results on the verify-email screen. For an ErrorResult it hides the progress
 * bar and, when the exception carries a message, shows that message in a dialog; any other result,
 * including null, leaves the screen unchanged.
 */
package app.forgotpassword3;

import app.core.ErrorResult;
import app.core.Result;

import V4.e_2;
import app.jvm.internal.MutableObject;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.C_2;

import app.attachment.DialogClickListener;

import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import util.ViewUtils;

public final class VerifyEmailErrorObserver implements C_2 {
    public final VerifyEmailActivity activity;
    public final MutableObject contextHolder;

    public VerifyEmailErrorObserver(VerifyEmailActivity verifyEmailActivity, MutableObject mutableObject) {
        this.activity = verifyEmailActivity;
        this.contextHolder = mutableObject;
    }

    @Override // androidx.lifecycle.C_2
    public final void a(Object obj) {
        Result errorResult = (Result) obj;
        int i = VerifyEmailActivity.DEFAULT_INT;
        VerifyEmailActivity this$0 = this.activity;
        e_2.f(this$0, "this$0");
        MutableObject contextHolder = this.contextHolder;
        // A null value or a non-error result fails this test, so success results pass through
        // without touching the progress bar.
        if (errorResult instanceof ErrorResult) {
            ErrorResult errorResult2 = (ErrorResult) errorResult;
            AppException error = errorResult2.exception;
            ((ProgressBar) this$0.getBinding().progressBar).setVisibility(8);
            if (errorResult instanceof ErrorResult) {
                Throwable th = errorResult2.exception;
                String message = th.getMessage();
                // An exception with a null or empty message still hides the progress bar but shows
                // no dialog, so the user sees no text for that failure.
                if (message != null && message.length() != 0) {
                    // The dialog's context comes from contextHolder.value, not from the activity.
                    ViewUtils.showDialog((Context) contextHolder.value, null, th.getMessage(), new DialogClickListener(this$0, 6), 0, 9);
                }
            }
        }
    }
}
