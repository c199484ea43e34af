/*
 * Mutable detail record for a job: identifiers, text, dates, address, status and urgency codes,
 * and a list of attachments. Every field is nullable and has a plain getter and setter. The
 * no-argument constructor delegates with mask 1023, which nulls all ten fields. The masked
 * constructor can null any subset before the main constructor stores the values.
 */
package com.peltadex.tenancyapp.mplus.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.AttachmentModel;

import java.util.List;

public final class MPJobDetailModel {
    private String address;
    /**
     * The list reference is stored and returned as is, with no copy, so changes made through any
     * holder of it are visible here.
     */
    private List<AttachmentModel> attachments;
    private String description;
    /**
     * Dates are kept as Strings, with no parsing or format check.
     */
    private String due_date;
    private String id;
    /**
     * Status and urgency are boxed Integers, so null marks them unset; unboxing either into an int
     * without a null check would throw.
     */
    private Integer job_status_id;
    private String last_service_type_id;
    private String last_updated_date;
    private String title;
    private Integer urgency_id;

    public MPJobDetailModel() {
        // 1023 is ten set bits (2^10 - 1), one per parameter, so every argument is replaced by
        // null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, (Integer) null, (List) null, 1023, (DefaultConstructorMarker) null);
    }

    public final String getAddress() {
        return this.address;
    }

    public final List<AttachmentModel> getAttachments() {
        return this.attachments;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDue_date() {
        return this.due_date;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getJob_status_id() {
        return this.job_status_id;
    }

    public final String getLast_service_type_id() {
        return this.last_service_type_id;
    }

    public final String getLast_updated_date() {
        return this.last_updated_date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getUrgency_id() {
        return this.urgency_id;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAttachments(List<AttachmentModel> attachments) {
        this.attachments = attachments;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDue_date(String dueDate) {
        this.due_date = dueDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setJob_status_id(Integer jobStatusId) {
        this.job_status_id = jobStatusId;
    }

    public final void setLast_service_type_id(String lastServiceTypeId) {
        this.last_service_type_id = lastServiceTypeId;
    }

    public final void setLast_updated_date(String lastUpdatedDate) {
        this.last_updated_date = lastUpdatedDate;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrgency_id(Integer urgencyId) {
        this.urgency_id = urgencyId;
    }

    public MPJobDetailModel(String id, String title, String description, String lastUpdatedDate, String lastServiceTypeId, Integer urgencyId, String dueDate, String address, Integer jobStatusId, List<AttachmentModel> attachments) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.last_updated_date = lastUpdatedDate;
        this.last_service_type_id = lastServiceTypeId;
        this.urgency_id = urgencyId;
        this.due_date = dueDate;
        this.address = address;
        this.job_status_id = jobStatusId;
        this.attachments = attachments;
    }

    /**
     * Each mask bit follows parameter order, from 1 for id up to 512 for attachments, and a set
     * bit replaces that argument with null. For example, mask 6 (2 + 4) nulls title and
     * description and keeps the rest.
     */
    public MPJobDetailModel(String id, String title, String description, String lastUpdatedDate, String lastServiceTypeId, Integer urgencyId, String dueDate, String address, Integer jobStatusId, List attachments, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : lastUpdatedDate, (mask & 16) != 0 ? null : lastServiceTypeId, (mask & 32) != 0 ? null : urgencyId, (mask & 64) != 0 ? null : dueDate, (mask & 128) != 0 ? null : address, (mask & 256) != 0 ? null : jobStatusId, (mask & 512) != 0 ? null : attachments);
    }
}
