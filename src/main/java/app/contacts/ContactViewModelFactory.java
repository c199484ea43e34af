/*
 * Builds one of two maintenance view models on each get call, wiring in the request manager and
 * property view model taken from the two injected providers. Kind 3 gives a detail view model;
 * every other kind gives a request view model with fresh state.
 */
package app.contacts;

import androidx.lifecycle.B_2;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;

import app.account.MaintenanceRequestManager;
import app.account.PropertyViewModel;
import app.inject.Provider;
import app.maintenance3.MaintenanceDetailViewModel;
import home.MaintenanceRequestViewModel;

/**
 * Builds the maintenance view models that need the request manager and the property domain: kind 3
 * the request detail, any other the new-request wizard.
 */
public final class ContactViewModelFactory implements Provider {
    public final Provider requestManagerProvider;
    public final Provider propertyProvider;
    public final int kind;

    public ContactViewModelFactory(Provider requestManagerProvider, Provider propertyProvider, int kind) {
        this.requestManagerProvider = requestManagerProvider;
        this.propertyProvider = propertyProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Both branches use both values, so they are fetched once up front; a provider returning
        // another type fails the cast with ClassCastException.
        MaintenanceRequestManager requestManager = (MaintenanceRequestManager) requestManagerProvider.get();
        PropertyViewModel propertyViewModel = (PropertyViewModel) propertyProvider.get();
        if (kind == 3) {
            MaintenanceDetailViewModel detail = new MaintenanceDetailViewModel();
            detail.maintenanceRequestManager = requestManager;
            detail.propertyViewModel = propertyViewModel;
            return detail;
        }
        // Any kind other than 3, including negative ones, lands here.
        MaintenanceRequestViewModel request = new MaintenanceRequestViewModel();
        request.request = new NewMaintenanceRequest();
        request.requestManager = requestManager;
        request.propertyViewModel = propertyViewModel;
        // The step holder is constructed with 1, while the visibility and submit-status holders
        // get no starting value.
        request.stepLiveData = new B_2<>(1);
        request.visibilityLiveData = new B_2<>();
        request.submitStatus = new B_2<>();
        return request;
    }
}
