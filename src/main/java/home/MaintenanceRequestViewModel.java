package home;

import androidx.lifecycle.MutableLiveData;

import app.account.MaintenanceRequestManager;
import app.account.PropertyViewModel;
import app.base.BaseViewModel;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;

/**
 * Request flow state. The values the handlers pass through stepLiveData and submitStatus are 1 to
 * 3.
 */
public final class MaintenanceRequestViewModel extends BaseViewModel {

    public NewMaintenanceRequest request;
    public MaintenanceRequestManager requestManager;
    public PropertyViewModel propertyViewModel;
    public MutableLiveData<Integer> stepLiveData;
    public MutableLiveData<Integer> visibilityLiveData;
    public MutableLiveData<Integer> submitStatus;
}
