/*
 * The constructor chosen fixes kind, and kind decides both which view model get builds and how the
 * three provider fields are read and cast. Each call to get asks the providers again and returns a
 * new instance.
 */
package app.maintenance.jobs;

import app.account.PropertyViewModel;
import app.account.SharedProviderFactory;
import app.account.UserAccountViewModel;
import app.core.AuthSession;
import app.core.FileDownloader;
import app.core.ProviderFactory;
import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;

import com.peltadex.tenancyapp.common.AzureManager;

import login.LoginViewModel;

/**
 * Provider that builds either a MaintenanceListViewModel (kind 0) with a
 * new {@link AzureManager}, or a LoginViewModel (kind 1), from the
 * providers it was created with.
 */
public final class MaintenanceViewModelFactory implements app.inject.Provider {

    /** Selects which view model {@link #get()} builds. */
    public final int kind;

    /**
     * In kind 1 this field holds the AuthSession provider, while masterDataDomain holds the
     * user-account provider and fileManagerProvider holds the property provider.
     */
    public final app.inject.Provider mpMaintenanceDomain;

    public final app.inject.Provider masterDataDomain;

    public final app.inject.Provider fileManagerProvider;

    public MaintenanceViewModelFactory(
            app.inject.Provider mpMaintenanceDomain,
            app.inject.Provider masterDataDomain,
            ProviderFactory fileManagerProvider
    ) {
        this.kind = 0;
        this.mpMaintenanceDomain = mpMaintenanceDomain;
        this.masterDataDomain = masterDataDomain;
        this.fileManagerProvider = fileManagerProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Object obj = this.mpMaintenanceDomain.get();
                MPMaintenanceDomain mPMaintenanceDomain = (MPMaintenanceDomain) obj;
                Object obj2 = this.masterDataDomain.get();
                ServiceTypeRepository serviceTypeRepository = (ServiceTypeRepository) obj2;
                // A new AzureManager is made per call, so no two list view models built here share
                // one.
                AzureManager azureManager = new AzureManager();
                // The cast to ProviderFactory holds because the kind 0 constructor only accepts
                // that type for this field.
                Object obj3 = ((ProviderFactory) this.fileManagerProvider).get();
                return new MaintenanceListViewModel(mPMaintenanceDomain, serviceTypeRepository, azureManager, (FileDownloader) obj3);
            }
            default: {
                // These casts rely on the kind 1 constructor having stored SharedProviderFactory
                // instances in these two fields.
                Object obj = ((SharedProviderFactory) this.masterDataDomain).get();
                UserAccountViewModel userAccountViewModel = (UserAccountViewModel) obj;
                Object obj2 = ((SharedProviderFactory) this.fileManagerProvider).get();
                PropertyViewModel propertyViewModel = (PropertyViewModel) obj2;
                LoginViewModel loginViewModel = new LoginViewModel(userAccountViewModel, propertyViewModel);
                // authManager is assigned after construction, so it is not yet set while the
                // LoginViewModel constructor runs.
                loginViewModel.authManager = (AuthSession) this.mpMaintenanceDomain.get();
                return loginViewModel;
            }
        }
    }

    public MaintenanceViewModelFactory(
            SharedProviderFactory userAccountProvider,
            SharedProviderFactory propertyProvider,
            app.inject.Provider authSessionProvider
    ) {
        this.kind = 1;
        this.masterDataDomain = userAccountProvider;
        this.fileManagerProvider = propertyProvider;
        this.mpMaintenanceDomain = authSessionProvider;
    }
}
