/*
 * Checks that the three profile references are set and non-empty, then sends them with the
 * continuation to the inspection API of the repository's remote source, returning whatever that
 * call returns.
 */
package app.account;

import app.contacts.InspectionRepository;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.inspection.ResponseGetInspections;
import kotlin.coroutines.Continuation;
import com.peltadex.tenancyapp.data.exception.AppException;

/**
 * Loads the inspection list for the signed-in profile.
 */
public final class InspectionListFetcher {
    public InspectionRepository inspectionRepository;
    public String companyReference;
    public String contactReference;
    public String profileReference;

    /**
     * A null or empty reference fails fast with AppException before the repository is read, so an
     * unset repository is only noticed once all three references pass.
     */
    public final Object fetchInspections(Continuation<? super ResponseGetInspections> continuation) throws AppException {
        if (companyReference == null || companyReference.length() == 0
                || contactReference == null || contactReference.length() == 0
                || profileReference == null || profileReference.length() == 0) {
            throw new AppException(2132018116);
        }
        InspectionRepository repo = inspectionRepository;
        if (repo == null) { V4.e_2.l("inspectionRepository"); throw null; }
        String company = companyReference;
        V4.e_2.c(company);
        String contact = contactReference;
        V4.e_2.c(contact);
        String profile = profileReference;
        V4.e_2.c(profile);
        return repo.getRemoteDataSource().getApi().getInspectionList(company, contact, profile, continuation);
    }
}
