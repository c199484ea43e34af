/*
 * Extends a job model with its ServiceType, so one object carries both the job fields and the
 * service type. The copy constructor starts from an all-null base, copies six job fields from the
 * given MPJobModel through the inherited setters, then attaches the service type.
 */
package com.peltadex.tenancyapp.mplus.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterMPJobModel extends MPJobModel {
    private ServiceType serviceType;

    public AdapterMPJobModel() {
        this(null, 1, null);
    }

    public final ServiceType getServiceType() {
        return this.serviceType;
    }

    public final void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public AdapterMPJobModel(ServiceType serviceType) {
        // Mask 63 sets all six low bits, so every inherited field starts null.
        super(null, null, null, null, null, null, 63, null);
        this.serviceType = serviceType;
    }

    public AdapterMPJobModel(ServiceType serviceType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : serviceType);
    }

    public AdapterMPJobModel(MPJobModel mpJobModel, ServiceType serviceType) {
        this((ServiceType) null, 1, (DefaultConstructorMarker) null);
        // This check runs only after the delegated constructor has finished, so a null mpJobModel
        // throws before any field is copied.
        Intrinsics.checkNotNullParameter(mpJobModel, "mpJobModel");
        setId(mpJobModel.getId());
        setTitle(mpJobModel.getTitle());
        setDescription(mpJobModel.getDescription());
        setLast_updated_date(mpJobModel.getLast_updated_date());
        setJob_status_id(mpJobModel.getJob_status_id());
        setService_type_id(mpJobModel.getService_type_id());
        this.serviceType = serviceType;
    }
}
