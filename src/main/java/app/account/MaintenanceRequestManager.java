/*
 * Builds maintenance list queries and new maintenance requests from the signed-in profile. Each
 * public call first runs loadProfileReferences, which copies the company, contact, profile and
 * management references from the user repository into fields. The getters and request building
 * then read those fields, so they hold the profile as it was at the latest call. Each method
 * returns whatever the remote API call returns for the given continuation.
 */
package app.account;

import app.contacts.MaintenanceRepository;
import app.contacts.UserRepository;
import kotlin.coroutines.Continuation;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProfileModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseGetMaintenanceList;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseNewMaintenance;

/**
 * Loads and submits maintenance requests for the signed-in profile.
 */
public final class MaintenanceRequestManager {
    public MaintenanceRepository maintenanceRepository;
    public UserRepository userRepository;
    public String companyReference;
    public String contactReference;
    public String profileReference;
    public String managementReference;

    /**
     * Ends with a throw instead of returning null when the field is unset. Both public methods run
     * loadProfileReferences before calling this getter.
     */
    public final String getCompanyReference() {
        String value = companyReference;
        if (value == null) { V4.e_2.l("companyReference"); throw null; }
        return value;
    }

    public final String getContactReference() {
        String value = contactReference;
        if (value == null) { V4.e_2.l("contactReference"); throw null; }
        return value;
    }

    public final MaintenanceRepository getMaintenanceRepository() {
        MaintenanceRepository repo = maintenanceRepository;
        if (repo == null) { V4.e_2.l("maintenanceRepository"); throw null; }
        return repo;
    }

    /**
     * Refreshes the references, then asks for one page of the list, passing page and pageSize
     * through unchanged. requestId is turned into a string: 57 becomes "57", while 0 becomes an
     * empty string.
     */
    public final Object fetchMaintenanceList(int page, int pageSize, int requestId, Continuation<? super ResponseGetMaintenanceList> continuation) {
        loadProfileReferences();
        MaintenanceRepository repo = getMaintenanceRepository();
        String company = getCompanyReference();
        String contact = getContactReference();
        String profile = profileReference;
        if (profile == null) { V4.e_2.l("profileReference"); throw null; }
        // A request id of 0 means no filter
        String id = requestId == 0 ? "" : String.valueOf(requestId);
        return repo.getRemoteDataSource().getApi().getTenanceMaintenanceList(company, contact, profile, page, pageSize, id, continuation);
    }

    /**
     * Validation runs in a fixed order before anything is sent. A null or empty summary fails
     * first with one code. Otherwise an empty or null details field fails with the second code.
     * For example, summary "Leak" with details "" throws at the second check.
     */
    public final Object createMaintenanceRequest(NewMaintenanceRequest request, Continuation<? super ResponseNewMaintenance> continuation) throws AppException {
        loadProfileReferences();
        String summary = request.getSummary();
        if (summary == null || summary.length() == 0) {
            throw new AppException(400, 2132018133);
        }
        String details = request.getDetails();
        if (details == null || details.length() == 0) {
            String summary2 = request.getSummary();
            if (summary2 != null && summary2.length() != 0) {
                throw new AppException(400, 2132018132);
            }
        }
        String summary3 = request.getSummary();
        if (summary3 == null || summary3.length() == 0) {
            String details2 = request.getDetails();
            if (details2 == null || details2.length() == 0) {
                throw new AppException(400, 2132018132);
            }
        }
        // The profile references are written into the request body here, so the caller does not
        // have to fill them. The management reference is passed on as it was loaded, with no
        // check.
        request.setCompany_reference(getCompanyReference());
        request.setContact_reference(getContactReference());
        request.setMangement_reference(managementReference);

        MaintenanceRepository repo = getMaintenanceRepository();
        String company = getCompanyReference();
        String contact = getContactReference();
        return repo.getRemoteDataSource().getApi()
                .newMaintenanceRequest(company, contact, request, continuation);
    }

    /**
     * Copies the references from the user repository's current profile into the fields,
     * overwriting any earlier values. The method ends with a throw if userRepository was never
     * set.
     */
    public final void loadProfileReferences() {
        UserRepository user = userRepository;
        if (user == null) { V4.e_2.l("userRepository"); throw null; }
        ProfileModel profile = user.getProfile();
        String company = profile.getCompany_reference();
        V4.e_2.c(company);
        companyReference = company;
        String contact = profile.getContact_reference();
        V4.e_2.c(contact);
        contactReference = contact;
        String profileRef = profile.getProfile_reference();
        V4.e_2.c(profileRef);
        profileReference = profileRef;
        profile.getProperty_reference();
        managementReference = profile.getManagement_reference();
    }
}
