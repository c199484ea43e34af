/*
 * Declares the app's HTTP calls for Retrofit, which resolves each annotated path against its base
 * URL. Each method pairs a verb annotation and a relative path with parameters that fill path
 * segments, query strings, request bodies or multipart parts. Every method is a Kotlin suspend
 * function seen from Java: it takes a trailing Continuation and returns Object, either the decoded
 * result or the coroutine-suspended marker. Results are typed models built by the Retrofit
 * instance's converter. The exceptions are three calls, two document downloads and the ledger
 * report, which return a raw ResponseBody. The interface holds no state, so ids such as company
 * and contact references are passed on every call.
 */
package com.peltadex.tenancyapp.data.source.remote;

import response.BaseResponse;

import kotlin.coroutines.Continuation;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment.ResponseAttachments;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment.ResponseMPAttachment;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword.RequestChangePassword;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword.ResponseChangePassword;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.document.ResponseGetDocuments;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.document.ResponseGetInvoiceList;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.document.ResponseGetReceiptList;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.firebase.RequestRegisterToken;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.RequestResetPassword;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.RequestValidateEmail;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseResetPassword;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseHomeModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseProfileAndAgentModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseTenancyContacts;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseTotalsCount;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.inspection.ResponseGetInspections;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.login.LoginRequest;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.login.LoginResponse;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseGetMaintenanceJobDetail;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseGetMaintenanceJobList;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseGetMaintenanceList;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseIsOptionalFeaturesActive;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseNewMaintenance;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageCompose;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageReply;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseContacts;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseMessage;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseThreads;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseUnreadMessageCount;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.RequestNotificationSettings;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.ResponseNotificationSettings;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.RequestVerifyMobile;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.ResponseTenantDetails;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.ResponseVerifyMobile;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.UpdateTenantRequest;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.UpdateTenantResponse;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.sociallogin.RequestSendSocialLogin;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.sociallogin.ResponseSocialLogin;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.validateemail.ValidateEmailCodeRequest;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.validateemail.ValidateEmailCodeResponse;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.validatemobile.ValidateMobileCodeRequest;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.validatemobile.ValidateMobileCodeResponse;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome.RequestWelcome;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome.ResponseWelcome;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;
import com.peltadex.tenancyapp.mplus.data.remote.requestresponse.home.ResponseMPJobCount;
import com.peltadex.tenancyapp.mplus.data.remote.requestresponse.jobdetail.ResponseJobDetail;
import com.peltadex.tenancyapp.mplus.data.remote.requestresponse.joblist.ResponseJobList;
import com.peltadex.tenancyapp.mplus.data.remote.requestresponse.master.ResponseGetServiceTypeMaster;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * API services
 */
public interface APIService {
    @POST("Account/User/SignUp")
    public Object signup(
            @Body RequestWelcome requestWelcome,
            Continuation<? super ResponseWelcome> $completion
    );

    /**
     * Sends the same RequestValidateEmail model that validateEmail and validateAnonymousEmail
     * send; the three calls differ only in the route they post to.
     */
    @POST("Account/User/Verify")
    public Object verify(
            @Body RequestValidateEmail requestWelcome,
            Continuation<? super ResponseValidateEmail> $completion
    );

    /**
     * Password reset is a POST while changePassword is a PUT. The verb is part of the route, so
     * changing the annotation sends a different request even with the same body.
     */
    @POST("account/ResetPassword")
    public Object resetPassword(
            @Body RequestResetPassword requestWelcome,
            Continuation<? super ResponseResetPassword> $completion
    );

    @PUT("Account/ChangePassword")
    public Object changePassword(
            @Body RequestChangePassword requestWelcome,
            Continuation<? super ResponseChangePassword> $completion
    );

    /**
     * Checks an emailed code. All data travels in the request model, so nothing from the caller is
     * placed in the URL.
     */
    @POST("Account/ValidateEmailVerificationCode")
    public Object validateEmailVerificationCode(
            @Body ValidateEmailCodeRequest request,
            Continuation<? super ValidateEmailCodeResponse> $completion
    );

    /**
     * Counterpart of the email code check for a mobile code. It has the same shape but separate
     * request and response types.
     */
    @POST("Account/ValidateMobileVerificationCode")
    public Object validateMobileVerificationCode(
            @Body ValidateMobileCodeRequest request,
            Continuation<? super ValidateMobileCodeResponse> $completion
    );

    @POST("Account/VerifyMobile")
    public Object verifyMobile(
            @Body RequestVerifyMobile request,
            Continuation<? super ResponseVerifyMobile> $completion
    );

    @POST("account/verifyemail")
    public Object validateEmail(
            @Body RequestValidateEmail request,
            Continuation<? super ResponseValidateEmail> $completion
    );

    /**
     * Variant of validateEmail with the same request and response models, posted to the anonymous
     * route.
     */
    @POST("Account/VerifyEmailAnonymous")
    public Object validateAnonymousEmail(
            @Body RequestValidateEmail request,
            Continuation<? super ResponseValidateEmail> $completion
    );


    /**
     * Registers a push token. unregisterToken sends the same RequestRegisterToken model to
     * DeleteToken, so one model instance can serve both calls.
     */
    @POST("PushNotification/AddToken")
    public Object registerToken(
            @Body RequestRegisterToken request,
            Continuation<? super BaseResponse> $completion
    );

    @POST("PushNotification/DeleteToken")
    public Object unregisterToken(
            @Body RequestRegisterToken request,
            Continuation<? super BaseResponse> $completion
    );

    /**
     * The email goes in the query string, not the path. If it is null, Retrofit leaves the
     * emailAddress parameter out entirely instead of sending an empty value.
     */
    @GET("PushNotification/GetPushNotificationSetting")
    public Object getNotificationSettings(
            @Query("emailAddress") String email,
            Continuation<? super ResponseNotificationSettings> $completion
    );

    /**
     * Saving settings posts a body and decodes only a BaseResponse, so the reply does not carry
     * the settings model that getNotificationSettings returns.
     */
    @POST("PushNotification/UpdatePushNotificationSetting")
    public Object saveNotificationSettings(
            @Body RequestNotificationSettings requestWelcome,
            Continuation<? super BaseResponse> $completion
    );

    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/home")
    public Object getHomeDetails(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            Continuation<? super ResponseHomeModel> $completion
    );

    /**
     * Takes only company and contact references, so this route has no tenancy segment, unlike the
     * Tenancies calls.
     */
    @GET("Home/OptionalFeatures/{companyReference}/{contactReference}")
    public Object getOptionalFeature(
            @Path("companyReference") String companyReference,
            @Path("contactReference") String contactReference,
            Continuation<? super ResponseIsOptionalFeaturesActive> $completion
    );

    /**
     * Uses the same three-reference prefix as getHomeDetails; only the last segment selects the
     * totals resource.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/totals")
    public Object getTotalsCount(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            Continuation<? super ResponseTotalsCount> $completion
    );

    /**
     * Takes nothing but the continuation, so the request carries no caller data in its path, query
     * or body.
     */
    @GET("Home/Profiles")
    public Object getProfileAndAgent(
            Continuation<? super ResponseProfileAndAgentModel> $completion
    );

    /**
     * Returns ResponseTenancyContacts from the Tenancies prefix. getAllContacts takes the same
     * three references but uses the Messages prefix and returns ResponseContacts.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/TenancyContact")
    public Object getContacts(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            Continuation<? super ResponseTenancyContacts> $completion
    );

    /**
     * contactType is an int path value sent as its decimal text, so 2 becomes the segment "2".
     * Segments are bound by annotation name, so the parameter order in the signature does not
     * change the URL.
     */
    @GET("Messages/{contactType}/{companyReference}/{contactReference}/{managementReference}/{tenancyReference}/MessageThreadsV2")
    public Object getMessageThreads(
            @Path("contactType") int contactType,
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("managementReference") String managementRef,
            @Path("tenancyReference") String tenancyRef,
            Continuation<? super ResponseThreads> $completion
    );

    /**
     * Puts a profile reference in the third slot, where the tenancy-scoped calls put a tenancy
     * reference.
     */
    @GET("Messages/{companyReference}/{contactReference}/{profileReference}/GetUnreadMessageCount")
    public Object getUnreadMessageCount(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("profileReference") String profileRef,
            Continuation<? super ResponseUnreadMessageCount> $completion
    );

    /**
     * Composing posts a body and decodes only a BaseResponse; replyMessage follows the same
     * pattern on its own route.
     */
    @POST("Messages/Compose")
    public Object composeMessage(
            @Body RequestMessageCompose requestMessageCompose,
            Continuation<? super BaseResponse> $completion
    );

    /**
     * The search text becomes a path segment and is URL-encoded. Spaces turn into %20 and a slash
     * into %2F, so the text never splits the path. A term of "." or ".." is rejected by Retrofit
     * as path traversal before sending.
     */
    @GET("Messages/{searchTerm}/{contactType}/{companyReference}/{contactReference}/{managementReference}/SearchThreads")
    public Object searchThreads(
            @Path("searchTerm") String searchText,
            @Path("contactType") int contactType,
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("managementReference") String managementRef,
            Continuation<? super ResponseThreads> $completion
    );

    /**
     * The thread id is a String path value used as given and encoded like any other segment.
     */
    @GET("Messages/{companyReference}/{messageThreadID}")
    public Object getAllMessages(
            @Path("companyReference") String companyRef,
            @Path("messageThreadID") String messageThreadID,
            Continuation<? super ResponseMessage> $completion
    );

    @POST("Messages/Reply")
    public Object replyMessage(
            @Body RequestMessageReply messageReply,
            Continuation<? super BaseResponse> $completion
    );

    /**
     * Takes the same three references as getContacts but uses the Messages prefix with
     * AgencyContact and decodes a different model.
     */
    @GET("Messages/{companyReference}/{contactReference}/{tenancyReference}/AgencyContact")
    public Object getAllContacts(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            Continuation<? super ResponseContacts> $completion
    );

    /**
     * Inspections are keyed by a profile reference rather than a tenancy reference.
     */
    @GET("Inspections/{companyReference}/{contactReference}/{profileReference}/Inspection")
    public Object getInspectionList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("profileReference") String profileRef,
            Continuation<? super ResponseGetInspections> $completion
    );

    @POST("Maintenance/{companyReference}/{contactReference}")
    public Object newMaintenanceRequest(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Body NewMaintenanceRequest maintenanceRequest,
            Continuation<? super ResponseNewMaintenance> $completion
    );

    /**
     * Takes no arguments. It shares the ExternalMaintenance prefix with the job calls but has a
     * fixed second segment.
     */
    @GET("ExternalMaintenance/ServiceType")
    public Object getServiceTypesMaster(
            Continuation<? super ResponseGetServiceTypeMaster> $completion
    );

    /**
     * page and pageSize are ints sent as decimal text, and status is a string segment. For
     * example, page 1, size 20 and status "Open" give .../MaintenanceRequests/1/20/Open. A null
     * status throws, because path values may not be null.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/MaintenanceRequests/{page}/{pageSize}/{status}")
    public Object getTenanceMaintenanceList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            @Path("page") int page,
            @Path("pageSize") int pageSize,
            @Path("status") String status,
            Continuation<? super ResponseGetMaintenanceList> $completion
    );

    /**
     * Here the third segment is a maintenance request reference, not a tenancy reference, even
     * though the call shares the Tenancies prefix.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{maintenanceRequestsReference}/Jobs")
    public Object getMaintenanceJobList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("maintenanceRequestsReference") String maintenanceRequestsReference,
            Continuation<? super ResponseGetMaintenanceJobList> $completion
    );

    /**
     * Extends the getMaintenanceJobList path with one more segment for a single job reference.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{maintenanceRequestsReference}/Jobs/{jobReference}")
    public Object getMaintenanceJobDetail(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("maintenanceRequestsReference") String maintenanceRequestsReference,
            @Path("jobReference") String jobReference,
            Continuation<? super ResponseGetMaintenanceJobDetail> $completion
    );

    /**
     * Posts the job body to the bare ExternalMaintenance route and decodes only a BaseResponse.
     */
    @POST("ExternalMaintenance")
    public Object postAMaintenanceRequest(
            @Body MPJobPost maintenanceRequest,
            Continuation<? super BaseResponse> $completion
    );

    /**
     * JobCount sits under the external tenancy reference, a different id from the company, contact
     * and tenancy references the Tenancies calls use.
     */
    @GET("ExternalMaintenance/{externalTenancyReference}/JobCount")
    public Object getMPlusJobCount(
            @Path("externalTenancyReference") String externalTenancyReference,
            Continuation<? super ResponseMPJobCount> $completion
    );

    /**
     * This list puts four segments after ExternalMaintenance while getMPJobDetail puts three, so
     * the routes differ by segment count and position. For example, page 1, size 10 and provider 2
     * give ExternalMaintenance/1/10/2/{externalTenancyReference}.
     */
    @GET("ExternalMaintenance/{pageNumber}/{pageSize}/{provider}/{externalTenancyReference}")
    public Object getMPMaintenanceList(
            @Path("pageNumber") int pageNumber,
            @Path("pageSize") int pageSize,
            @Path("provider") int provider,
            @Path("externalTenancyReference") String externalTenancyReference,
            Continuation<? super ResponseJobList> $completion
    );

    /**
     * jobId is a string segment encoded like the others, and provider is sent as decimal text. A
     * jobId of "." or ".." is refused by Retrofit before sending.
     */
    @GET("ExternalMaintenance/{jobId}/{provider}/{externalTenancyReference}")
    public Object getMPJobDetail(
            @Path("jobId") String jobId,
            @Path("provider") int provider,
            @Path("externalTenancyReference") String externalTenancyReference,
            Continuation<? super ResponseJobDetail> $completion
    );

    /**
     * PUT and GET share the Account path; the verb alone chooses between updating the tenant and
     * reading it back.
     */
    @PUT("Account")
    public Object updateTenant(
            @Body UpdateTenantRequest updateTenantRequest,
            Continuation<? super UpdateTenantResponse> $completion
    );

    /**
     * Takes no arguments besides the continuation, so the request carries no caller data.
     */
    @GET("Account")
    public Object getTenant(
            Continuation<? super ResponseTenantDetails> $completion
    );

    /**
     * Unpaged document list. The paged variants below decode into the same ResponseGetDocuments
     * model.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/documents")
    public Object getDocumentList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            Continuation<? super ResponseGetDocuments> $completion
    );

    @GET("Invoices/TenancyInvoices/{companyReference}/{contactReference}/{invoiceReference}")
    public Object downloadInvoiceDocument(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("invoiceReference") String invoiceReference,
            Continuation<? super ResponseBody> $completion
    );

    /**
     * Mirrors downloadInvoiceDocument with a receipt reference in the third segment, and is
     * buffered in memory the same way.
     */
    @GET("Receipts/{companyReference}/{contactReference}/{receiptReference}")
    public Object downloadReceiptDocument(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("receiptReference") String receiptReference,
            Continuation<? super ResponseBody> $completion
    );

    /**
     * isOverdue is an int, not a boolean, so callers pass a number that is sent as its decimal
     * text.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/TenancyInvoices/{isOverdue}/{pageIndex}/{pageSize}")
    public Object getDocumentPagingList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            @Path("isOverdue") int isOverdue,
            @Path("pageIndex") int pageIndex,
            @Path("pageSize") int pageSize,
            Continuation<? super ResponseGetDocuments> $completion
    );

    /**
     * Overload with an extra invoiceStatus segment. The boxed Integer accepts null at compile
     * time, but Retrofit throws IllegalArgumentException for a null path value, so a call with no
     * status must use the six-segment overload.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/TenancyInvoices/{isOverdue}/{pageIndex}/{pageSize}/{invoiceStatus}")
    public Object getDocumentPagingList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            @Path("isOverdue") int isOverdue,
            @Path("pageIndex") int pageIndex,
            @Path("pageSize") int pageSize,
            @Path("invoiceStatus") Integer invoiceStatus,
            Continuation<? super ResponseGetDocuments> $completion
    );

    /**
     * Other documents are paged without an overdue flag, so only the page index and size follow
     * the tenancy reference.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/TenancyOtherDocuments/{pageIndex}/{pageSize}")
    public Object getOtherDocumentPagingList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            @Path("pageIndex") int pageIndex,
            @Path("pageSize") int pageSize,
            Continuation<? super ResponseGetDocuments> $completion
    );

    /**
     * Receipts use the same paging shape as other documents and also decode into
     * ResponseGetDocuments.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/TenancyReceipts/{pageIndex}/{pageSize}")
    public Object getReceiptPagingList(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            @Path("pageIndex") int pageIndex,
            @Path("pageSize") int pageSize,
            Continuation<? super ResponseGetDocuments> $completion
    );

    @Streaming
    @Multipart
    @POST("Attachments/{companyReference}/{contactReference}")
    public Object uploadAttachment(
            @Part MultipartBody.Part file,
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            Continuation<? super ResponseAttachments> $completion
    );

    /**
     * Lists the attachments under the same prefix that deleteAttachment extends with an attachment
     * id.
     */
    @GET("Attachments/{companyReference}/{contactReference}")
    public Object getAllAttachments(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            Continuation<? super ResponseAttachments> $completion
    );

    /**
     * The attachment id is a string segment, and the deletion decodes only a BaseResponse.
     */
    @DELETE("Attachments/{companyReference}/{contactReference}/{attachmentId}")
    public Object deleteAttachment(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("attachmentId") String attachmentID,
            Continuation<? super BaseResponse> $completion
    );

    /**
     * Mixes a path segment, a multipart file and two query values. A null jobId drops the jobID
     * parameter, and the boolean is sent as "true" or "false".
     */
    @Multipart
    @Streaming
    @POST("ExternalMaintenance/UploadAttachment/{externalTenancyReference}")
    public Object uploadMPlusAttachment(
            @Path("externalTenancyReference") String externalTenancyRef,
            @Part MultipartBody.Part file,
            @Query("jobID") String jobId,
            @Query("isJobPostAttachment") boolean isJobPostAttachment,
            Continuation<? super ResponseMPAttachment> $completion
    );

    /**
     * The file id travels in the query string, so a null fileId sends the DELETE with no parameter
     * at all.
     */
    @DELETE("ExternalMaintenance/DeleteAttachment")
    public Object deleteMPlusAttachment(
            @Query("fileId") String fileId,
            Continuation<? super BaseResponse> $completion
    );

    /**
     * Posts the social sign-in body and decodes a ResponseSocialLogin.
     */
    @POST("Account/User/SocialLogin")
    public Object sendSocialLoginToken(
            @Body RequestSendSocialLogin requestSendSocialLogin,
            Continuation<? super ResponseSocialLogin> $completion
    );

    /**
     * Both dates are string query parameters, sent in whatever format the caller builds, and a
     * null date omits that parameter. The report comes back as a raw, fully buffered ResponseBody.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{tenancyReference}/LedgerReport")
    public Object generateTenancyLedger(
            @Path("companyReference") String companyRef,
            @Path("contactReference") String contactRef,
            @Path("tenancyReference") String tenancyRef,
            @Query("startDate") String dateFrom,
            @Query("endDate") String dateTo,
            Continuation<? super ResponseBody> $completion
    );

    /**
     * Password login posts LoginRequest to a lowercase route; Retrofit sends the path with its
     * case exactly as written.
     */
    @POST("account/login")
    public Object callAccountLogin(
            @Body LoginRequest loginRequest,
            Continuation<? super LoginResponse> $completion
    );

    /**
     * Takes a property reference in the slot where other Tenancies calls take a tenancy reference.
     * It decodes into ResponseGetInvoiceList, not ResponseGetDocuments.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{propertyReference}/Invoices")
    public Object getInvoiceList(
            @Path("companyReference") String companyReference,
            @Path("contactReference") String contactReference,
            @Path("propertyReference") String propertyReference,
            Continuation<? super ResponseGetInvoiceList> $completion
    );

    /**
     * Receipt counterpart of getInvoiceList, with the same three references and its own list
     * model.
     */
    @GET("Tenancies/{companyReference}/{contactReference}/{propertyReference}/Receipts")
    public Object getReceiptList(
            @Path("companyReference") String companyReference,
            @Path("contactReference") String contactReference,
            @Path("propertyReference") String propertyReference,
            Continuation<? super ResponseGetReceiptList> $completion
    );
}
