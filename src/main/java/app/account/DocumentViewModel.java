/*
 * Holds a document repository and three profile reference strings, all of which a provider fills
 * after construction. The getters hand those values out and refuse to return one that is still
 * unset.
 */
package app.account;

import app.compat.DelegatingHolder;
import app.contacts.DocumentRepository;
import com.peltadex.tenancyapp.base.BaseRepository;

/**
 * Holds the document repository and the references of the signed-in profile.
 */
public final class DocumentViewModel extends DelegatingHolder {
    public DocumentRepository documentRepository;
    public String companyReference;
    public String contactReference;
    public String profileReference;

    /**
     * Reads the field once into a local. If it is still null, the method ends with a throw instead
     * of returning, so a caller never gets null. The two getters below follow the same pattern.
     */
    public final DocumentRepository getDocumentRepository() {
        DocumentRepository repo = documentRepository;
        if (repo == null) { V4.e_2.l("documentRepository"); throw null; }
        return repo;
    }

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

    public DocumentViewModel(BaseRepository baseRepository) {
        super(baseRepository);
    }
}
