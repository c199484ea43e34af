package app.ui.common;

import android.app.Activity;

import com.auth0.android.authentication.AuthenticationException;

import util.ViewUtils;

/**
 * Shows a failed social sign-in on the screen that started it (kind 10 the login screen, 11 the
 * onboarding screen): the sign-in service's description of what went wrong.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final AuthenticationException exception;

    public UiRunnable(int kind, Activity activity, AuthenticationException exception) {
        this.kind = kind;
        this.activity = activity;
        this.exception = exception;
    }

    @Override
    public void run() {
        ViewUtils.showMessage(activity, exception.getDescription(), false);
    }
}
