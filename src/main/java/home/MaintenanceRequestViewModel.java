/*
 * Holds the state shared by the maintenance request screen: the request being built, its manager,
 * the property view model, and LiveData holders for step, submit status and a string.
 */
package home;

import androidx.lifecycle.B_2;

import app.account.MaintenanceRequestManager;
import app.account.PropertyViewModel;
import app.base.BaseViewModel;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;

public final class MaintenanceRequestViewModel extends BaseViewModel {

    public NewMaintenanceRequest request;
    public MaintenanceRequestManager requestManager;
    public PropertyViewModel propertyViewModel;
    public B_2<Integer> stepLiveData;
    public B_2<String> visibilityLiveData;
    /**
     * CardClickListener writes 2 or 3 here and later copies it into stepLiveData.
     */
    public B_2<Integer> submitStatus;
}
