/*
 * Builds a new view model on every get call, querying each of its three injected providers anew
 * per call. The first constructor provider supplies the maintenance domain, the second the master
 * data repository and the third the property view model. Both branches assign them to the view
 * model's matching fields.
 */
package app.maintenance;

import app.account.PropertyViewModel;
import app.inject.Provider;
import app.jvm.internal.Intrinsics;
import app.maintenance2.MaintenanceRequestViewModel;
import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import java.util.UUID;

// kind 0 builds the job detail view model, any other kind the maintenance request view model.
public final class MaintenanceViewModelProvider implements Provider {
    public final int kind;
    public final Provider masterDataDomainProvider;
    public final Provider mpMaintenanceDomainProvider;
    public final Provider propertyDomainProvider;

    public MaintenanceViewModelProvider(Provider provider, Provider provider2, Provider provider3, int kind){
        this.kind = kind;
        this.mpMaintenanceDomainProvider = provider;
        this.masterDataDomainProvider = provider2;
        this.propertyDomainProvider = provider3;
    }

    @Override // app.inject.Provider
    public final Object get() {
        switch (kind){
            case 0:
                MPMaintenanceDomain mpMaintenanceDomain = (MPMaintenanceDomain) mpMaintenanceDomainProvider.get();
                ServiceTypeRepository serviceTypeRepository = (ServiceTypeRepository) masterDataDomainProvider.get();
                PropertyViewModel propertyViewModel = (PropertyViewModel) propertyDomainProvider.get();
                // The three dependencies are checked before construction, so a provider returning
                // null throws here instead of leaving a half-built view model.
                Intrinsics.checkNotNullParameter(mpMaintenanceDomain, "mpMaintenanceDomain");
                Intrinsics.checkNotNullParameter(serviceTypeRepository, "masterDataDomain");
                Intrinsics.checkNotNullParameter(propertyViewModel, "propertyDomain");
                MPJobDetailViewModel detailViewModel = new MPJobDetailViewModel();
                detailViewModel.mpMaintenanceDomain = mpMaintenanceDomain;
                detailViewModel.masterDataDomain = serviceTypeRepository;
                detailViewModel.propertyDomain = propertyViewModel;
                // These LiveData objects start without a value, so their observers receive nothing
                // until a value is set or posted.
                detailViewModel.detailLiveData = new MutableLiveData();
                detailViewModel.statusLiveData = new MutableLiveData();
                detailViewModel.attachmentsLiveData = new MutableLiveData();
                return detailViewModel;
            default:
                MPMaintenanceDomain mPMaintenanceDomain = (MPMaintenanceDomain) mpMaintenanceDomainProvider.get();
                ServiceTypeRepository serviceTypeRepository2 = (ServiceTypeRepository) masterDataDomainProvider.get();
                PropertyViewModel propertyViewModel2 = (PropertyViewModel) propertyDomainProvider.get();
                Intrinsics.checkNotNullParameter(mPMaintenanceDomain, "mpMaintenanceDomain");
                Intrinsics.checkNotNullParameter(serviceTypeRepository2, "masterDataDomain");
                Intrinsics.checkNotNullParameter(propertyViewModel2, "propertyDomain");
                MaintenanceRequestViewModel requestViewModel = new MaintenanceRequestViewModel();
                requestViewModel.mpMaintenanceDomain = mPMaintenanceDomain;
                requestViewModel.masterDataDomain = serviceTypeRepository2;
                requestViewModel.propertyDomain = propertyViewModel2;
                // Step and card state both start at 1 and share the same boxed Integer. Integers
                // are immutable, so setting a new value on one LiveData does not change the other.
                Integer initialState = 1;
                requestViewModel.stepState = new MutableLiveData(initialState);
                requestViewModel.cardState = new MutableLiveData(initialState);
                // The property address starts with no value, and the job post starts as a new
                // MPJobPost.
                requestViewModel.propertyAddress = new MutableLiveData();
                requestViewModel.jobPost = new MPJobPost();
                // Each request view model receives its own random UUID string, so two get calls
                // yield different uuid values.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                requestViewModel.uuid = uuid;
                return requestViewModel;
        }
    }
}
