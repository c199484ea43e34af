package app.maintenance2;

import app.base.BaseViewModel;

import androidx.lifecycle.B_2;

import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;
import app.account.PropertyViewModel;

import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

/**
 * Holds the request screen state. stepState and cardState are given integer indices from 1 to 5 by
 * MaintenanceAction.
 */
public final class MaintenanceRequestViewModel extends BaseViewModel {
   public B_2 stepState;
   public B_2 cardState;
   public B_2 progressState;
   public MPMaintenanceDomain requestRepository;
   public ServiceTypeRepository propertyRepository;
   public PropertyViewModel serviceRepository;
   public MPJobPost jobPost;
   public String propertyAddress;
}
