/*
 * Implements Provider by building a fresh object on every get(), chosen by kind, with the wrapped
 * provider's result as its one dependency. Download and data-source objects are built through
 * constructors. Most view models are created empty and then wired by field assignment, each
 * getting new B_2 instances of its own. The wrapped provider must return the type the kind casts
 * to, or get() throws a ClassCastException.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.B_2;

import com.peltadex.tenancyapp.data.source.remote.APIService;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel;

import java.util.ArrayList;

import adapter.ProgressViewModel;
import app.account.DocumentViewModel;
import app.account.MaintenanceRequestManager;
import app.account.MessageManager;
import app.account.PropertyViewModel;
import app.account.UserAccountViewModel;
import app.collections.CollectionUtils;
import app.download.LedgerViewModel;
import app.inject.Provider;
import app.maintenance4.MaintenanceViewModel;
import app.messages.MessageThreadsViewModel;
import app.profile.AccountSettingsViewModel;
import app.data.RemoteDataSource;
import app.settings.SettingsSheet;
import app.tuples.Pair;
import messages.compose.navigation.MessageListViewModel;
import ui.documents.invoice.InvoiceViewModel;

public final class ProviderFactory implements Provider {
    /**
     * Selects which object get() builds; it is set once in the constructor.
     */
    public final int kind;
    /**
     * Called once per get() to obtain the dependency handed to the new object.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two calls return two separate instances with separate B_2 fields.
        switch (this.kind) {
            case 0:
                return new FileDownloader((Context) this.provider.get());
            case 1:
                return new RemoteDataSource((APIService) this.provider.get());
            case 2:
                DocumentViewModel domain = (DocumentViewModel) this.provider.get();
                ProgressViewModel progressViewModel = new ProgressViewModel();
                progressViewModel.repository = domain;
                progressViewModel.subLiveData = new B_2();
                progressViewModel.mainLiveData = new B_2();
                progressViewModel.subStatusLiveData = new B_2();
                progressViewModel.mainStatusLiveData = new B_2();
                return progressViewModel;
            case 3:
                DocumentViewModel domain2 = (DocumentViewModel) this.provider.get();
                InvoiceViewModel invoiceViewModel = new InvoiceViewModel();
                invoiceViewModel.documentViewModel = domain2;
                invoiceViewModel.documentList = new B_2();
                invoiceViewModel.progressStatus = new B_2();
                invoiceViewModel.error = new B_2();
                return invoiceViewModel;
            case 4:
                PropertyViewModel domain3 = (PropertyViewModel) this.provider.get();
                LedgerViewModel ledgerViewModel = new LedgerViewModel();
                ledgerViewModel.repository = domain3;
                // The date fields use the constructor that takes a null argument, while dateLabel
                // uses the no-argument one.
                ledgerViewModel.startDate = new B_2(null);
                ledgerViewModel.endDate = new B_2(null);
                ledgerViewModel.dateLabel = new B_2();
                return ledgerViewModel;
            case 5:
                MaintenanceRequestManager domain4 = (MaintenanceRequestManager) this.provider.get();
                MaintenanceViewModel maintenanceViewModel = new MaintenanceViewModel();
                maintenanceViewModel.repository = domain4;
                maintenanceViewModel.emptyState = new B_2();
                // Per-status state, keyed by status groups 2 and 1
                maintenanceViewModel.listsByType = CollectionUtils.mapOf(new Pair[]{
                        new Pair(2, new ArrayList<>()), new Pair(1, new ArrayList<>())});
                // All four maps use the same keys, 2 and 1, so a lookup for either group finds an
                // entry in each map. Both groups start with status 1 and loaded 0.
                maintenanceViewModel.listObserversByType = CollectionUtils.mapOf(new Pair[]{
                        new Pair(2, new B_2()), new Pair(1, new B_2())});
                maintenanceViewModel.statusByType = CollectionUtils.mapOf(new Pair[]{
                        new Pair(2, 1), new Pair(1, 1)});
                maintenanceViewModel.loadedByType = CollectionUtils.mapOf(new Pair[]{
                        new Pair(2, 0), new Pair(1, 0)});
                maintenanceViewModel.pageCount = 50;
                return maintenanceViewModel;
            case 6:
                MessageManager domain5 = (MessageManager) this.provider.get();
                MessageComposeViewModel composeViewModel = new MessageComposeViewModel();
                composeViewModel.messageDomain = domain5;
                // New compose view models start in TYPE_NEW; any other compose type has to be
                // assigned afterwards.
                composeViewModel.composeType = MessageComposeFragment.MessageComposeType.TYPE_NEW;
                composeViewModel.sendResult = new B_2();
                return composeViewModel;
            case 7:
                MessageManager domain6 = (MessageManager) this.provider.get();
                MessageListViewModel listViewModel = new MessageListViewModel();
                listViewModel.messageDomain = domain6;
                listViewModel.messages = new B_2();
                return listViewModel;
            case 8:
                return new MessageThreadsViewModel((MessageManager) this.provider.get());
            case 9:
                UserAccountViewModel userDomain = (UserAccountViewModel) this.provider.get();
                // Kind 9 yields a SettingsSheet rather than a view model, wired to the same user
                // account type as the default branch.
                SettingsSheet settingsSheet = new SettingsSheet();
                settingsSheet.userDomain = userDomain;
                return settingsSheet;
            // Covers kind 10 and any kind outside 0 to 9. For example, kind -1 also builds an
            // AccountSettingsViewModel from a UserAccountViewModel.
            default:
                UserAccountViewModel userDomain2 = (UserAccountViewModel) this.provider.get();
                AccountSettingsViewModel accountSettingsViewModel = new AccountSettingsViewModel();
                accountSettingsViewModel.userDomain = userDomain2;
                return accountSettingsViewModel;
        }
    }
}
