/*
 * Holds the request form's state. stepState and cardState carry the Integer step and card indices
 * that MaintenanceAction and MaintenanceObserver write, beside the job post, its uuid and the
 * domain objects.
 */
package app.maintenance2;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;
import app.account.PropertyViewModel;

import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

public final class MaintenanceRequestViewModel extends BaseViewModel {
   public MutableLiveData stepState;
   public MutableLiveData cardState;
   public MutableLiveData propertyAddress;
   public MPMaintenanceDomain mpMaintenanceDomain;
   public ServiceTypeRepository masterDataDomain;
   public PropertyViewModel propertyDomain;
   public MPJobPost jobPost;
   public String uuid;
}
