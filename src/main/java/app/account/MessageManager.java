/*
 * Sends message operations for the signed-in profile to the remote API: thread listing, unread
 * count, replies, search, composing and contact lookup. Within this class, only
 * fetchMessageThreads writes the reference fields, and searchMessageThreads reads them, so a
 * search depends on a thread fetch having stored them first. The other methods read the profile
 * from the base repository on each call. The validating methods throw AppException before any
 * network call when input is missing or blank.
 */
package app.account;

import kotlin.text.StringsKt;
import app.home.UnreadMessageCountFetcher;
import app.contacts.MessageRepository;
import app.contacts.UserRepository;
import app.messages.LoadThreadsSuspendLambda;
import app.messages.LoadSubjectThreadsSuspendLambda;
import app.messages.compose.LoadContactsSuspend;
import app.messages.compose.SendReplySuspend;
import app.compat.DelegatingHolder;
import com.peltadex.tenancyapp.base.BaseRepository;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ContactModel;
import com.peltadex.tenancyapp.data.model.ProfileModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Address;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageCompose;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageReply;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeSender;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseContacts;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseThreads;
import kotlin.coroutines.Continuation;
import response.BaseResponse;

/**
 * Message threads, replies, composing and contacts for the signed-in profile.
 */
public final class MessageManager extends DelegatingHolder {
    public MessageRepository messageRepository;
    public UserRepository userRepository;
    public String companyReference;
    public String contactReference;
    public String managementReference;
    public String profileReference;

    /**
     * Takes the profile from userRepository, whereas the other methods use getBaseRepository().
     * The references are stored in the fields and then read back for the call. The constant 4 is
     * passed as the first API argument.
     */
    public final Object fetchMessageThreads(Continuation<? super ResponseThreads> continuation) {
        UserRepository user = userRepository;
        if (user == null) { V4.e_2.l("userRepository"); throw null; }
        ProfileModel profile = user.getProfile();
        String company = profile.getCompany_reference();
        V4.e_2.c(company);
        this.companyReference = company;
        String contact = profile.getContact_reference();
        V4.e_2.c(contact);
        this.contactReference = contact;
        String management = profile.getManagement_reference();
        V4.e_2.c(management);
        this.managementReference = management;
        String profileRef = profile.getProfile_reference();
        V4.e_2.c(profileRef);
        this.profileReference = profileRef;
        MessageRepository repo = messageRepository;
        if (repo == null) { V4.e_2.l("messageRepository"); throw null; }
        String corporate = companyReference; V4.e_2.c(corporate);
        String contRef = contactReference; V4.e_2.c(contRef);
        String mgmt = managementReference; V4.e_2.c(mgmt);
        String profRef = profileReference; V4.e_2.c(profRef);
        return repo.getRemoteDataSource().getApi().getMessageThreads(4, corporate, contRef, mgmt, profRef, continuation);
    }

    /**
     * Reads the references straight from the base repository's profile and never touches the
     * fields, so it does not depend on fetchMessageThreads having run.
     */
    public final Object getUnreadMessageCount2(UnreadMessageCountFetcher continuation) {
        ProfileModel profile = getBaseRepository().getProfile();
        MessageRepository repo = messageRepository;
        if (repo == null) { V4.e_2.l("messageRepository"); throw null; }
        String corporate = profile.getCompany_reference(); V4.e_2.c(corporate);
        String contRef = profile.getContact_reference(); V4.e_2.c(contRef);
        String profRef = profile.getProfile_reference(); V4.e_2.c(profRef);
        return repo.getRemoteDataSource().getApi().getUnreadMessageCount(corporate, contRef, profRef, continuation);
    }

    /**
     * Stamps the profile's company and contact references onto the reply before validating, so the
     * reply object is changed even when the message check then throws. The message must be
     * non-null and non-blank after trimming: "  hi " passes, while "   " or null throws.
     */
    public final Object replyToMessage(RequestMessageReply reply, Continuation<? super BaseResponse> continuation) throws AppException {
        ProfileModel profile = getBaseRepository().getProfile();
        reply.setCompany_reference(profile.getCompany_reference());
        reply.setContact_reference(profile.getContact_reference());
        String message = reply.getMessage();
        String trimmed = message != null ? StringsKt.trim(message).toString() : null;
        if (trimmed == null || StringsKt.isBlank(trimmed)) {
            throw new AppException(400, 2132018468);
        } else {
            MessageRepository repo = messageRepository;
            if (repo == null) { V4.e_2.l("messageRepository"); throw null; }
            return repo.getRemoteDataSource().getApi().replyMessage(reply, continuation);
        }
    }

    /**
     * Rejects a null or blank query first. The trimmed query and "." then go to a check that can
     * reject it with a separate code. The query sent to the API is the original string, not the
     * trimmed one.
     */
    public final Object searchMessageThreads(String query, Continuation<? super ResponseThreads> continuation) throws AppException {
        if (query == null || StringsKt.isBlank(query)) {
            throw new AppException(1, 2132018463);
        } else {
            String trimmed = StringsKt.trim(query).toString();
            if (V4.e_2.a(trimmed, ".")) {
                throw new AppException(400, 2132018466);
            } else {
                MessageRepository repo = messageRepository;
                if (repo == null) { V4.e_2.l("messageRepository"); throw null; }
                // These fields are written by fetchMessageThreads, so a search sends whatever that
                // method last stored there.
                String corporate = companyReference; V4.e_2.c(corporate);
                String contRef = contactReference; V4.e_2.c(contRef);
                String mgmt = managementReference; V4.e_2.c(mgmt);
                return repo.getRemoteDataSource().getApi().searchThreads(query, 4, corporate, contRef, mgmt, continuation);
            }
        }
    }

    /**
     * Fills the sender fields from the profile first. It then requires a contact, builds the
     * recipient address from that contact, and checks the subject and then the message, each of
     * which must be non-blank after trimming. A null contact fails before the subject is examined.
     * The compose object keeps the sender fields even when a later check throws.
     */
    public final Object composeMessage2(ContactModel contact, RequestMessageCompose compose, Continuation<? super BaseResponse> continuation) throws AppException {
        ProfileModel profile = getBaseRepository().getProfile();
        compose.setCompany_reference(profile.getCompany_reference());
        compose.setContact_reference(profile.getContact_reference());
        compose.setProfile_type(profile.getProfile_type());
        compose.setProfile_reference(profile.getProfile_reference());
        if (contact == null) {
            throw new AppException(400, 2132018473);
        } else {
            String name = contact.getName();
            String companyRef = contact.getCompany_reference();
            // Null and "" both count as missing. A contact with company reference "C7" is
            // addressed to "C7", while one with null or "" gets the profile's company.
            Boolean isEmpty = companyRef == null || companyRef.length() == 0;
            V4.e_2.c(isEmpty);
            // A contact without a company reference is addressed within the profile's company
            String targetCompany = isEmpty ? profile.getCompany_reference() : contact.getCompany_reference();
            String contactRef = contact.getContact_reference();
            Integer contactRefType = contact.getContact_reference_type();
            compose.setAddress_to(new Address(name, targetCompany, contactRef, contactRefType));

            String subject = compose.getSubject();
            String trimmedSubject = subject != null ? StringsKt.trim(subject).toString() : null;
            if (trimmedSubject == null || StringsKt.isBlank(trimmedSubject)) {
                throw new AppException(400, 2132018469);
            } else {
                String message = compose.getMessage();
                String trimmedMessage = message != null ? StringsKt.trim(message).toString() : null;
                if (trimmedMessage == null || StringsKt.isBlank(trimmedMessage)) {
                    throw new AppException(400, 2132018468);
                } else {
                    MessageRepository repo = messageRepository;
                    if (repo == null) { V4.e_2.l("messageRepository"); throw null; }
                    return repo.getRemoteDataSource().getApi().composeMessage(compose, continuation);
                }
            }
        }
    }

    /**
     * Like getUnreadMessageCount2, this reads the references from the base repository's profile on
     * every call.
     */
    public final Object fetchAllContacts(Continuation<? super ResponseContacts> continuation) {
        ProfileModel profile = getBaseRepository().getProfile();
        MessageRepository repo = messageRepository;
        if (repo == null) { V4.e_2.l("messageRepository"); throw null; }
        String corporate = profile.getCompany_reference(); V4.e_2.c(corporate);
        String contRef = profile.getContact_reference(); V4.e_2.c(contRef);
        String profRef = profile.getProfile_reference(); V4.e_2.c(profRef);
        return repo.getRemoteDataSource().getApi().getAllContacts(corporate, contRef, profRef, continuation);
    }

    /**
     * ProviderFactory passes the same repository here and also assigns it to messageRepository.
     */
    public MessageManager(BaseRepository baseRepository) {
        super(baseRepository);
    }
}
