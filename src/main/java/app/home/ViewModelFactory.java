/*
 * Provider that builds a fresh view model on each get call, chosen by kind: 0 gives a
 * HomeViewModel, and any other kind gives a ProfileScreenState. Both branches call get on all five
 * held providers in the same order, keep the results their model needs and drop the rest. delegate
 * is cast to ProviderFactory in both branches, so it must be one.
 */
package app.home;

import app.account.MaintenanceRequestManager;
import app.account.MessageManager;
import app.account.PropertyViewModel;
import app.account.ProviderFactory;
import app.account.SharedProviderFactory;
import app.account.UserAccountViewModel;
import app.inject.Provider;

public final class ViewModelFactory implements Provider {
    /**
     * Fixed at construction. Only 0 is checked for, and every other value builds a
     * ProfileScreenState.
     */
    public final int kind;
    public final SharedProviderFactory provider;
    public final ProviderFactory account_delegate;
    public final SharedProviderFactory messageDomainProvider;
    public final SharedProviderFactory molecule_delegate;
    public final Provider delegate;

    public ViewModelFactory(SharedProviderFactory sharedProviderFactory, ProviderFactory providerFactory, SharedProviderFactory sharedProviderFactory2, SharedProviderFactory sharedProviderFactory3, Provider provider, int kind) {
        this.kind = kind;
        this.provider = sharedProviderFactory;
        this.account_delegate = providerFactory;
        this.messageDomainProvider = sharedProviderFactory2;
        this.molecule_delegate = sharedProviderFactory3;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For HomeViewModel, provider supplies homeDomain, messageDomainProvider supplies
                // userDomain and delegate supplies tenancyDomain. The casts throw if a provider
                // yields another type.
                PropertyViewModel propertyViewModel = (PropertyViewModel) this.provider.get();
                this.account_delegate.get();
                UserAccountViewModel userAccountViewModel = (UserAccountViewModel) this.messageDomainProvider.get();
                this.molecule_delegate.get();
                MaintenanceRequestManager maintenanceRequestManager = (MaintenanceRequestManager) ((ProviderFactory) this.delegate).get();
                HomeViewModel homeViewModel = new HomeViewModel();
                homeViewModel.homeDomain = propertyViewModel;
                homeViewModel.userDomain = userAccountViewModel;
                homeViewModel.tenancyDomain = maintenanceRequestManager;
                homeViewModel.progressStatus = new androidx.lifecycle.B_2();
                new androidx.lifecycle.B_2();
                new androidx.lifecycle.B_2();
                new androidx.lifecycle.B_2();
                new androidx.lifecycle.B_2();
                // isLoading is the only field here given a starting value, Boolean.TRUE.
                homeViewModel.isLoading = new androidx.lifecycle.B_2(Boolean.TRUE);
                return homeViewModel;
            default:
                this.provider.get();
                // For ProfileScreenState, only account_delegate's MessageManager is kept, as
                // domain. Each of its five observers is a new instance on every call.
                MessageManager messageManager = (MessageManager) this.account_delegate.get();
                this.messageDomainProvider.get();
                this.molecule_delegate.get();
                ((ProviderFactory) this.delegate).get();
                ProfileScreenState profileScreenState = new ProfileScreenState();
                profileScreenState.domain = messageManager;
                profileScreenState.listObserver = new androidx.lifecycle.B_2();
                profileScreenState.itemObserver = new androidx.lifecycle.B_2();
                profileScreenState.detailObserver = new androidx.lifecycle.B_2();
                profileScreenState.errorObserver = new androidx.lifecycle.B_2();
                profileScreenState.loadingObserver = new androidx.lifecycle.B_2();
                return profileScreenState;
        }
    }
}
