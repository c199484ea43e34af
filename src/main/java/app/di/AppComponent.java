/*
 * Builds the app's data sources, repositories and view-model factory from providers held in public
 * fields. These fields must be set before any create method runs, because each method calls get on
 * them directly. The data-source and repository methods construct new wrapper objects on every
 * call around whatever the providers return. createViewModelFactory collects the view-model
 * providers into a class-keyed map and passes it to a new ViewModelFactory, so each screen's entry
 * is found by its class.
 */
package app.di;

import app.account.PropertyViewModel;
import app.account.SharedProviderFactory;
import app.account.UserAccountViewModel;

import app.addpassword.AddPasswordViewModel;

import app.auth.changepassword.ChangePasswordViewModel;

import app.contacts.ContactsProviderSource;

import app.contacts.ContactViewModelFactory;
import app.contacts.ContactsProvider;
import app.contacts.PropertyRepository;
import app.contacts.UserRepository;

import app.core.AuthSession;
import app.core.FileDownloader;
import app.core.ProviderFactory;

import app.dao.ServiceTypeDao;

import app.data.RemoteDataSource;

import app.download.LedgerViewModel;

import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword2.LoginOptionsViewModel;
import app.forgotpassword3.EmailViewModel;

import app.home.HomeViewModel;
import app.home.ProfileScreenState;

import app.profile.AccountSettingsViewModel;

import app.inject.Provider;
import environment.SelectEnvironmentViewModel;

import app.maintenance.MPJobDetailViewModel;
import app.maintenance.MaintenanceViewModelProvider;

import app.maintenance.jobs.MaintenanceListViewModel;
import app.maintenance.jobs.MaintenanceViewModelFactory;

import app.maintenance2.MaintenanceRequestViewModel;

import app.maintenance3.MaintenanceDetailViewModel;

import app.maintenance4.MaintenanceViewModel;

import app.messages.ContactListBottomSheet;

import app.notification.NotificationHelper;

import app.notification2.NotificationViewModelState;

import app.profile.ProfileViewModel;

import app.resetpassword.ResetPasswordViewModel;

import app.review.ReviewTenantViewModel;

import app.settings.SettingsViewModel;

import app.settings.SettingsSheet;


import adapter.ProgressViewModel;

import ui.documents.invoice.InvoiceViewModel;

import inspection.InspectionViewModel;

import login.LoginViewModel;

import messages.compose.navigation.MessageListViewModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltadex.tenancyapp.data.PeltadexDataBase;
import com.peltadex.tenancyapp.data.source.local.LocalDataSource;
import com.peltadex.tenancyapp.data.source.remote.APIService;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel;

import util.collect.ClassToInstanceMapBuilder;

public final class AppComponent {
    /**
     * Field names don't always match the class they are registered for in createViewModelFactory.
     * viewModelCProvider serves SettingsViewModel and profileProvider serves
     * AccountSettingsViewModel, so follow the map rather than the name when changing one.
     */
    public ProviderFactory maintenanceViewModelProvider;
    public app.addpassword.ViewModelFactory loginOptionsProvider;
    public app.addpassword.ViewModelFactory emailProvider;
    public app.addpassword.ViewModelFactory viewModelFProvider;
    public ProviderFactory contactListProvider;
    public ProviderFactory messageComposeProvider;
    public app.account.ProviderFactory changePasswordProvider;
    public ProviderFactory messageListProvider;
    public ContactViewModelFactory maintenanceDetailProvider;
    public SharedProviderFactory notificationStateProvider;
    public SharedProviderFactory fallbackSharedProvider;
    /**
     * Its result is cast to Context in createContextHelper, so a provider returning another type
     * fails with ClassCastException only when that method runs.
     */
    public Provider applicationProvider;
    public MaintenanceViewModelFactory maintenanceListProvider;
    public MaintenanceViewModelProvider mpJobDetailProvider;
    public MaintenanceViewModelProvider maintenanceRequestProvider;
    public ProviderFactory ledgerProvider;
    public ProviderFactory settingsSheetProvider;
    public ProviderFactory profileProvider;
    /**
     * This and the next three providers supply, in order, the four arguments of
     * createLocalDataSource; apiServiceProvider supplies createRemoteDataSource.
     */
    public Provider sharedPreferencesProvider;
    public Provider appInfoProvider;
    public Provider databaseProvider;
    public Provider daoProvider;
    public Provider apiServiceProvider;
    public ContactsProviderSource cacheStore;
    public ProviderFactory serviceProvider;
    public ContactsProvider contactsLoader;
    public SharedProviderFactory sharedProvider;
    public app.addpassword.ViewModelFactory forgotPasswordProvider;
    public app.addpassword.ViewModelFactory resetPasswordProvider;
    public app.addpassword.ViewModelFactory reviewTenantProvider;
    public SharedProviderFactory extraSharedProvider;
    public MaintenanceViewModelFactory loginProvider;
    public app.account.ProviderFactory firstProviderFactory;
    public SharedProviderFactory otherSharedProvider;
    public app.account.ProviderFactory secondProviderFactory;
    public app.home.ViewModelFactory profileScreenProvider;
    public app.account.ProviderFactory thirdProviderFactory;
    public app.home.ViewModelFactory homeProvider;
    public app.addpassword.ViewModelFactory addPasswordProvider;
    public app.addpassword.ViewModelFactory viewModelCProvider;
    public SharedProviderFactory inspectionProvider;
    public ProviderFactory invoiceProvider;
    public ProviderFactory progressProvider;
    public ContactViewModelFactory homeRequestProvider;

    public final FileDownloader createContextHelper() {
        // Each call makes a new FileDownloader wrapping whatever Context applicationProvider
        // returns.
        return new FileDownloader((Context) this.applicationProvider.get());
    }

    /**
     * Each call builds a new LocalDataSource and calls get on all four providers; whether they
     * hand back shared instances depends on those providers.
     */
    public final LocalDataSource createLocalDataSource() {
        return new LocalDataSource((SharedPreferences) this.sharedPreferencesProvider.get(), (AuthSession) this.appInfoProvider.get(), (PeltadexDataBase) this.databaseProvider.get(), (ServiceTypeDao) this.daoProvider.get());
    }

    public final PropertyViewModel createRepository() {
        // The local and remote sources are created fresh for this repository, not shared with
        // createUserRepository.
        return new PropertyViewModel(new PropertyRepository(createLocalDataSource(), createRemoteDataSource()));
    }

    public final RemoteDataSource createRemoteDataSource() {
        return new RemoteDataSource((APIService) this.apiServiceProvider.get());
    }

    public final UserAccountViewModel createUserRepository() {
        // Besides fresh local and remote sources, the user repository gets its own new
        // NotificationHelper.
        return new UserAccountViewModel(new UserRepository(createLocalDataSource(), createRemoteDataSource(), new NotificationHelper()));
    }

    /**
     * Returns a new map and factory on every call, so callers that need one factory should keep
     * the result.
     */
    public final ViewModelFactory createViewModelFactory() {
        m3.q_2.c(28, "expectedSize");
        ClassToInstanceMapBuilder builder = new ClassToInstanceMapBuilder(28, 5);
        builder.put(ForgotPasswordViewModel.class, this.forgotPasswordProvider);
        builder.put(ResetPasswordViewModel.class, this.resetPasswordProvider);
        builder.put(ReviewTenantViewModel.class, this.reviewTenantProvider);
        builder.put(LoginViewModel.class, this.loginProvider);
        builder.put(ProfileScreenState.class, this.profileScreenProvider);
        builder.put(HomeViewModel.class, this.homeProvider);
        builder.put(AddPasswordViewModel.class, this.addPasswordProvider);
        builder.put(SettingsViewModel.class, this.viewModelCProvider);
        builder.put(InspectionViewModel.class, this.inspectionProvider);
        builder.put(InvoiceViewModel.class, this.invoiceProvider);
        builder.put(ProgressViewModel.class, this.progressProvider);
        // This class shares its simple name with app.maintenance2.MaintenanceRequestViewModel,
        // registered further down. The two are separate keys with separate providers.
        builder.put(home.MaintenanceRequestViewModel.class, this.homeRequestProvider);
        builder.put(MaintenanceViewModel.class, this.maintenanceViewModelProvider);
        builder.put(LoginOptionsViewModel.class, this.loginOptionsProvider);
        builder.put(EmailViewModel.class, this.emailProvider);
        builder.put(ProfileViewModel.class, this.viewModelFProvider);
        // Sheet classes such as ContactListBottomSheet and SettingsSheet are keys here too, so the
        // factory is asked for them by class in the same way as the view models.
        builder.put(ContactListBottomSheet.class, this.contactListProvider);
        builder.put(MessageComposeViewModel.class, this.messageComposeProvider);
        builder.put(ChangePasswordViewModel.class, this.changePasswordProvider);
        builder.put(MessageListViewModel.class, this.messageListProvider);
        // The thread screen asks for its view model under this name; the same provider builds it.
        builder.put(messagedetails.MessageDetailsViewModel.class, this.messageListProvider);
        builder.put(MaintenanceDetailViewModel.class, this.maintenanceDetailProvider);
        builder.put(NotificationViewModelState.class, this.notificationStateProvider);
        builder.put(MaintenanceListViewModel.class, this.maintenanceListProvider);
        builder.put(MPJobDetailViewModel.class, this.mpJobDetailProvider);
        builder.put(MaintenanceRequestViewModel.class, this.maintenanceRequestProvider);
        builder.put(LedgerViewModel.class, this.ledgerProvider);
        builder.put(SettingsSheet.class, this.settingsSheetProvider);
        builder.put(AccountSettingsViewModel.class, this.profileProvider);
        // The hidden environment selector's view model, built on a user domain of its own.
        builder.put(SelectEnvironmentViewModel.class, (Provider) () -> new SelectEnvironmentViewModel(createUserRepository()));
        // All entries must be added before this point, because the factory receives only the built
        // map.
        m3.e0_2 mapOf = builder.build();

        return new ViewModelFactory(mapOf);
    }
}
