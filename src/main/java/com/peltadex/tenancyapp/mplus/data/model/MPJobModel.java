/*
 * Base job record holding id, title, description, last update date, status and service type id,
 * all nullable. The class is open but its accessors are final, so AdapterMPJobModel extends it and
 * fills these fields only through the setters. The no-argument constructor nulls everything via
 * mask 63.
 */
package com.peltadex.tenancyapp.mplus.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MPJobModel {
    private String description;
    private String id;
    private Integer job_status_id;
    private String last_updated_date;
    private String service_type_id;
    private String title;

    public MPJobModel() {
        // Mask 63 has all six parameter bits set, so every field starts null.
        this((String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getJob_status_id() {
        return this.job_status_id;
    }

    public final String getLast_updated_date() {
        return this.last_updated_date;
    }

    public final String getService_type_id() {
        return this.service_type_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setJob_status_id(Integer jobStatusId) {
        this.job_status_id = jobStatusId;
    }

    public final void setLast_updated_date(String lastUpdatedDate) {
        this.last_updated_date = lastUpdatedDate;
    }

    public final void setService_type_id(String serviceTypeId) {
        this.service_type_id = serviceTypeId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parameter order (jobStatusId before serviceTypeId) differs from field declaration order, so
     * positional callers must follow this signature.
     */
    public MPJobModel(String id, String title, String description, String lastUpdatedDate, Integer jobStatusId, String serviceTypeId) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.last_updated_date = lastUpdatedDate;
        this.job_status_id = jobStatusId;
        this.service_type_id = serviceTypeId;
    }

    /**
     * Bits follow parameter order: 1 id, 2 title, 4 description, 8 lastUpdatedDate, 16
     * jobStatusId, 32 serviceTypeId. For example, mask 16 drops only jobStatusId.
     */
    public MPJobModel(String id, String title, String description, String lastUpdatedDate, Integer jobStatusId, String serviceTypeId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : lastUpdatedDate, (mask & 16) != 0 ? null : jobStatusId, (mask & 32) != 0 ? null : serviceTypeId);
    }
}
