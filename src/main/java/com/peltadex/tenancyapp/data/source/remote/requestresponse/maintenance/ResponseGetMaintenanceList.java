/*
 * Response whose data is a MaintenanceData of summaries and a total count, plus the metadata
 * inherited from BaseResponse.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseGetMaintenanceList extends BaseResponse {
    private MaintenanceData data;

    public final MaintenanceData getData() {
        return this.data;
    }

    public final void setData(MaintenanceData maintenanceData) {
        this.data = maintenanceData;
    }

    public ResponseGetMaintenanceList() {
        // Mask 1 defaults the only argument, so data is null, and callers reading the count must
        // check for that first.
        this(null, 1, null);
    }

    public ResponseGetMaintenanceList(MaintenanceData maintenanceData) {
        this.data = maintenanceData;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseGetMaintenanceList(MaintenanceData maintenanceData, int mask, DefaultConstructorMarker marker) {
        // With bit 0 clear, the payload passes through unchanged.
        this((mask & 1) != 0 ? null : maintenanceData);
    }
}
