/*
 * Builds a new object on each get() call from one wrapped provider, picked by kind: 0 gives a
 * PropertyViewModel, 1 a NotificationSettingsManager, 2 a UserAccountViewModel, 3 an
 * MPMaintenanceDomain, 4 a ServiceTypeRepository, 5 an InspectionViewModel, and any other value a
 * NotificationViewModelState. Kind 5 and the default branch chain to another factory. Their source
 * must be a ProviderFactory of kind 1 or a SharedProviderFactory of kind 1 respectively, or the
 * casts fail.
 */
package app.account;

import androidx.lifecycle.B_2;
import app.contacts.ContactsProvider;
import app.contacts.ContactsProviderSource;
import app.contacts.NotificationSettingsRepository;
import app.contacts.PropertyRepository;
import app.contacts.UserRepository;
import inspection.InspectionViewModel;
import app.notification2.NotificationViewModelState;
import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;
import app.sources.MaintenanceSource;
import app.sources.ServiceTypeSource;
import java.util.ArrayList;

/**
 * Provider that builds one of several view models from a single source provider, chosen by {@code kind}.
 */
public final class SharedProviderFactory implements app.inject.Provider {
    public final int kind;
    public final app.inject.Provider sourceProvider;

    public SharedProviderFactory(app.inject.Provider sourceProvider, int kind) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PropertyRepository repo = (PropertyRepository) ((ContactsProvider) sourceProvider).get();
                return new PropertyViewModel(repo);
            }
            case 1: {
                NotificationSettingsRepository repo = (NotificationSettingsRepository) ((ContactsProviderSource) sourceProvider).get();
                NotificationSettingsManager mgr = new NotificationSettingsManager(repo);
                mgr.settingsRepository = repo;
                return mgr;
            }
            case 2: {
                UserRepository repo = (UserRepository) ((ContactsProvider) sourceProvider).get();
                return new UserAccountViewModel(repo);
            }
            case 3: {
                MaintenanceSource source = (MaintenanceSource) ((ContactsProvider) sourceProvider).get();
                MPMaintenanceDomain domain = new MPMaintenanceDomain(source);
                domain.maintenanceSource = source;
                return domain;
            }
            case 4: {
                ServiceTypeSource source = (ServiceTypeSource) ((ContactsProviderSource) sourceProvider).get();
                // The constructor arguments are fixed here, and the source is set on the public
                // field afterwards.
                ServiceTypeRepository repo = new ServiceTypeRepository(4, false);
                repo.repository = source;
                return repo;
            }
            case 5: {
                // Because the fetcher comes from a ProviderFactory, each view model gets a new
                // fetcher whose profile references are copied at this moment.
                InspectionListFetcher fetcher = (InspectionListFetcher) ((ProviderFactory) sourceProvider).get();
                InspectionViewModel vm = new InspectionViewModel();
                vm.inspectionApi = fetcher;
                // Every holder is created new here. Only errorLiveData gets an initial value,
                // Boolean.FALSE.
                vm.filteredInspections = new B_2();
                vm.emptyLiveData = new B_2();
                new ArrayList<>();
                vm.errorLiveData = new B_2(Boolean.FALSE);
                vm.successLiveData = new B_2();
                return vm;
            }
            default: { // NotificationViewModelState
                // The source must be a SharedProviderFactory of kind 1 so that the cast to
                // NotificationSettingsManager holds.
                NotificationSettingsManager mgr = (NotificationSettingsManager) ((SharedProviderFactory) sourceProvider).get();
                NotificationViewModelState state = new NotificationViewModelState();
                state.viewModel = mgr;
                state.settingsLiveData = new B_2();
                return state;
            }
        }
    }
}
