/*
 * Request body for raising a maintenance request: company, contact and management references, a
 * profile type, summary and details text, attachment strings and an optional request type id.
 * Construction goes through the masked constructor, which fills in a default for each argument
 * whose bit is set, and then through the full constructor. After that, every field can still be
 * changed through its setter.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class NewMaintenanceRequest {
    private ArrayList<String> attachments;
    private String company_reference;
    private String contact_reference;
    private String details;
    /**
     * A boxed Integer, so it can be null, unlike profile_type, which is a primitive int.
     */
    private Integer maintenance_request_type_id;
    private String mangement_reference;
    private int profile_type;
    private String summary;

    public NewMaintenanceRequest() {
        // Mask 255 sets all eight bits, so every field takes its default: the references, texts,
        // attachments and type id are null, and profile_type becomes 5. The 0 passed for
        // profile_type is ignored.
        this(null, null, null, 0, null, null, null, null, 255, null);
    }

    public final ArrayList<String> getAttachments() {
        return this.attachments;
    }

    public final String getCompany_reference() {
        return this.company_reference;
    }

    public final String getContact_reference() {
        return this.contact_reference;
    }

    public final String getDetails() {
        return this.details;
    }

    public final Integer getMaintenance_request_type_id() {
        return this.maintenance_request_type_id;
    }

    public final String getMangement_reference() {
        return this.mangement_reference;
    }

    public final int getProfile_type() {
        return this.profile_type;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setAttachments(ArrayList<String> arrayList) {
        this.attachments = arrayList;
    }

    public final void setCompany_reference(String company_reference) {
        this.company_reference = company_reference;
    }

    public final void setContact_reference(String contact_reference) {
        this.contact_reference = contact_reference;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setMaintenance_request_type_id(Integer maintenance_request_type_id) {
        this.maintenance_request_type_id = maintenance_request_type_id;
    }

    public final void setMangement_reference(String mangement_reference) {
        this.mangement_reference = mangement_reference;
    }

    public final void setProfile_type(int profile_type) {
        this.profile_type = profile_type;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Assigns each argument as given, with no checks; the parameter order differs from the order
     * the fields are declared in, with attachments and the type id last.
     */
    public NewMaintenanceRequest(String company_reference, String contact_reference, String mangement_reference, int profile_type, String summary, String details, ArrayList<String> arrayList, Integer maintenance_request_type_id) {
        this.company_reference = company_reference;
        this.contact_reference = contact_reference;
        this.mangement_reference = mangement_reference;
        this.profile_type = profile_type;
        this.summary = summary;
        this.details = details;
        this.attachments = arrayList;
        this.maintenance_request_type_id = maintenance_request_type_id;
    }

    // Arguments whose bit is set in mask take their default values; profile_type defaults to 5.
    public NewMaintenanceRequest(String company_reference, String contact_reference, String mangement_reference, int profile_type, String summary, String details, ArrayList arrayList, Integer maintenance_request_type_id, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 up to 128; for example, mask 8 keeps every argument
        // except profile_type, which becomes 5, while mask 0 keeps all arguments.
        this((mask & 1) != 0 ? null : company_reference, (mask & 2) != 0 ? null : contact_reference, (mask & 4) != 0 ? null : mangement_reference, (mask & 8) != 0 ? 5 : profile_type, (mask & 16) != 0 ? null : summary, (mask & 32) != 0 ? null : details, (mask & 64) != 0 ? null : arrayList, (mask & 128) != 0 ? null : maintenance_request_type_id);
    }
}
