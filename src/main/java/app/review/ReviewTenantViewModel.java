package app.review;

import androidx.lifecycle.B_2;

import app.base.BaseViewModel;

/**
 * State of the login-options screen: liveData carries the e-mail check's outcome.
 */
public final class ReviewTenantViewModel extends BaseViewModel {
    public B_2 liveData;
}
