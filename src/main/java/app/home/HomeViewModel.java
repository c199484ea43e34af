/*
 * Holds the home screen's data sources and live values, and starts the home load. loadHome first
 * publishes a START progress state tagged TAG_HOME, the tag that HomeStatusObserver's type 0
 * branch reacts to. It then launches HomeLoadCoroutine on the IO dispatcher in the view model's
 * scope.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import app.account.MaintenanceRequestManager;
import app.account.PropertyViewModel;
import app.account.UserAccountViewModel;
import d5.CoroutineLauncher;
import app.base.BaseViewModel;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

public final class HomeViewModel extends BaseViewModel {
    public PropertyViewModel homeDomain;
    /**
     * Built by ViewModelFactory with Boolean.TRUE as its starting value.
     */
    public androidx.lifecycle.B_2 isLoading;
    public androidx.lifecycle.B_2 progressStatus;
    public MaintenanceRequestManager tenancyDomain;
    public UserAccountViewModel userDomain;

    /** After a profile switch: the home screen loads again for the profile now selected. */
    public final void gotoLobby() {
        loadHome();
    }

    public final void loadHome() {
        ProgressStatusModel progressStatusModel = new ProgressStatusModel(ProgressStatus.START, "TAG_HOME");
        progressLiveData.i(progressStatusModel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new HomeLoadCoroutine(this, null), 2);
    }
}
