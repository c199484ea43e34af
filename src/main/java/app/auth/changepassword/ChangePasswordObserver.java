/*
 * One observer class serves two streams of the change-password screen, picked by the mode fixed at
 * construction. The fragment must pair each instance with the right stream: mode 0 expects
 * SuccessResult or ErrorResult values, and any other mode casts every value to
 * ProgressStatusModel, so a wrong pairing fails with a ClassCastException. Both branches read the
 * fragment's context or binding when each value arrives, not when the observer is registered.
 */
package app.auth.changepassword;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.changpassword.ChangePasswordFragment;

import app.core.ErrorResult;
import app.core.SuccessResult;
import app.ui.binding.ChangePasswordBinding;
import util.ViewUtils;

/**
 * Mode 0 shows the result of a change-password request (on success the message and back to the
 * previous screen, on error the exception's message); any other mode shows the progress bar while
 * the request runs and keeps the save button disabled until it ends.
 */
public final class ChangePasswordObserver implements Observer {
    public final ChangePasswordFragment fragment;
    public final int mode;

    public ChangePasswordObserver(ChangePasswordFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        ChangePasswordFragment fragment = this.fragment;
        Context context = fragment.getContext();
        switch (mode) {
            case 0:
                // Without a context no message can be shown, so the result is dropped and no
                // navigation happens.
                if (context == null) {
                    return;
                }
                if (value instanceof SuccessResult) {
                    // The success payload is a string resource id, read through two data levels; a
                    // payload that is not an Integer fails this cast.
                    Integer messageResId = (Integer) ((SuccessResult) value).data.data;
                    ViewUtils.showMessage(context, fragment.getString(messageResId), true);
                    android.support.v4.media.session.b_2.m(fragment).navigateUp();
                } else if (value instanceof ErrorResult) {
                    AppException exception = ((ErrorResult) value).exception;
                    // A resource id on the exception takes precedence over its raw message; a null
                    // raw message reaches showMessage as the text "null" through String.valueOf.
                    String message = exception.messageResId != null ? fragment.getString(exception.messageResId) : exception.getMessage();
                    ViewUtils.showMessage(context, String.valueOf(message), false);
                }
                return;
            default:
                ChangePasswordBinding binding = fragment.binding;
                // A null binding leaves no views to update, so the progress value is skipped.
                if (binding == null) {
                    return;
                }
                // Only START counts as running; any other status hides the bar and enables the
                // submit button again.
                boolean running = ((ProgressStatusModel) value).getProgressStatus() == ProgressStatus.START;
                if (running) {
                    ViewUtils.show((ProgressBar) binding.progressBar);
                } else {
                    ViewUtils.hide((ProgressBar) binding.progressBar);
                }
                ((MaterialButton) binding.submitButton).setEnabled(!running);
        }
    }
}
