/*
 * Builds a new object on each get() call, chosen by providerKind: 0 gives a DocumentViewModel, 1
 * an InspectionListFetcher, 2 a MaintenanceRequestManager, 3 a MessageManager, and any other value
 * a ChangePasswordViewModel. Most branches cast the wrapped providers to the concrete provider
 * types they expect, so a mismatched provider makes get() fail with ClassCastException. Branches 0
 * and 1 copy the profile references when the object is built, so those objects keep that snapshot.
 * Branches 2 and 3 hand over the user repository instead, so the built object reads the profile
 * itself later.
 */
package app.account;

import app.auth.changepassword.ChangePasswordViewModel;
import app.contacts.ContactsProvider;
import app.contacts.ContactsProviderSource;
import app.contacts.DocumentRepository;
import app.contacts.InspectionRepository;
import app.contacts.MaintenanceRepository;
import app.contacts.MessageRepository;
import app.contacts.UserRepository;
import app.core.AuthSession;
import com.peltadex.tenancyapp.data.model.ProfileModel;

/**
 * Provider that builds one of several account objects, chosen by {@code providerKind}.
 */
public final class ProviderFactory implements app.inject.Provider {
    /**
     * Fixed at construction. It selects the branch taken in get().
     */
    public final int providerKind;
    public final app.inject.Provider firstProvider;
    public final app.inject.Provider secondProvider;

    /**
     * The argument order differs from the field order: the kind comes last.
     */
    public ProviderFactory(app.inject.Provider firstProvider, app.inject.Provider secondProvider, int providerKind) {
        this.providerKind = providerKind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (providerKind) {
            case 0: { // DocumentViewModel
                // The repository is passed to the constructor and is also stored in the field,
                // because getDocumentRepository reads only the field.
                DocumentRepository repo = (DocumentRepository) ((ContactsProvider) firstProvider).get();
                UserRepository user = (UserRepository) ((ContactsProvider) secondProvider).get();
                DocumentViewModel vm = new DocumentViewModel(repo);
                vm.documentRepository = repo;
                ProfileModel profile = user.getProfile();
                String company = profile.getCompany_reference();
                V4.e_2.c(company);
                vm.companyReference = company;
                String contact = profile.getContact_reference();
                V4.e_2.c(contact);
                vm.contactReference = contact;
                String profileRef = profile.getProfile_reference();
                V4.e_2.c(profileRef);
                vm.profileReference = profileRef;
                return vm;
            }
            case 1: { // InspectionListFetcher
                InspectionRepository repo = (InspectionRepository) ((ContactsProviderSource) firstProvider).get();
                // Here the second provider is used through the interface without a cast, unlike in
                // branch 0.
                UserRepository user = (UserRepository) secondProvider.get();
                V4.e_2.f(user, "userRepository");
                InspectionListFetcher fetcher = new InspectionListFetcher();
                fetcher.inspectionRepository = repo;
                ProfileModel profile = user.getProfile();
                String company = profile.getCompany_reference();
                V4.e_2.c(company);
                fetcher.companyReference = company;
                String contact = profile.getContact_reference();
                V4.e_2.c(contact);
                fetcher.contactReference = contact;
                String profileRef = profile.getProfile_reference();
                V4.e_2.c(profileRef);
                fetcher.profileReference = profileRef;
                return fetcher;
            }
            case 2: { // MaintenanceRequestManager
                MaintenanceRepository maint = (MaintenanceRepository) ((ContactsProvider) firstProvider).get();
                UserRepository user = (UserRepository) ((ContactsProvider) secondProvider).get();
                // No references are set here, because MaintenanceRequestManager loads them itself
                // on each call.
                MaintenanceRequestManager mgr = new MaintenanceRequestManager();
                mgr.maintenanceRepository = maint;
                mgr.userRepository = user;
                return mgr;
            }
            case 3: { // MessageManager
                MessageRepository msg = (MessageRepository) ((ContactsProvider) firstProvider).get();
                UserRepository user = (UserRepository) ((ContactsProvider) secondProvider).get();
                MessageManager mgr = new MessageManager(msg);
                mgr.messageRepository = msg;
                mgr.userRepository = user;
                return mgr;
            }
            // Any kind other than 0 to 3 lands here, including negative values. firstProvider must
            // be a SharedProviderFactory whose get() yields a UserAccountViewModel, which is its
            // kind 2.
            default: { // ChangePasswordViewModel
                UserAccountViewModel userVm = (UserAccountViewModel) ((SharedProviderFactory) firstProvider).get();
                ChangePasswordViewModel vm = new ChangePasswordViewModel();
                vm.userAccountViewModel = userVm;
                AuthSession sess = (AuthSession) secondProvider.get();
                return vm;
            }
        }
    }
}
