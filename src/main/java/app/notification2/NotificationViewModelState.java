package app.notification2;

import androidx.lifecycle.B_2;

import app.account.NotificationSettingsManager;
import app.base.BaseViewModel;

/**
 * Holds the settings manager and the settings loaded through it; both are null until assigned.
 * progressLiveData carries the loading state (ProgressStatusModel).
 */
public final class NotificationViewModelState extends BaseViewModel {

  public NotificationSettingsManager viewModel;
  public B_2 settingsLiveData;
  public B_2 progressLiveData = new B_2();
}
