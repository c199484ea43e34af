/*
 * Plain holder for the job detail screen's data sources and LiveData outputs.
 * MaintenanceViewModelProvider with kind 0 fills every field except requestTitle.
 */
package app.maintenance;

import app.account.PropertyViewModel;
import app.base.BaseViewModel;
import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;

import androidx.lifecycle.MutableLiveData;

public final class MPJobDetailViewModel extends BaseViewModel {
    public MutableLiveData attachmentsLiveData;
    public MutableLiveData detailLiveData;
    public MutableLiveData statusLiveData;
    public ServiceTypeRepository masterDataDomain;
    public MPMaintenanceDomain mpMaintenanceDomain;
    public PropertyViewModel propertyDomain;
    public String requestTitle;
}
