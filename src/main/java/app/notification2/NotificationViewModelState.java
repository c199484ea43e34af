package app.notification2;

import androidx.lifecycle.B_2;

import app.account.NotificationSettingsManager;
import app.base.BaseViewModel;

/**
 * Holds the settings manager and lifecycle owner; both are null until assigned.
 */
public final class NotificationViewModelState extends BaseViewModel {

  public NotificationSettingsManager viewModel;
  public B_2 lifecycleOwner;
}
