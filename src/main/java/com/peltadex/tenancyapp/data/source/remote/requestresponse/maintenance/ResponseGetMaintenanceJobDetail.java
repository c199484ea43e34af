/*
 * Response carrying one job detail model together with the metadata inherited from BaseResponse.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.JobDetailModel;

public final class ResponseGetMaintenanceJobDetail extends BaseResponse {
    private JobDetailModel data;

    public final JobDetailModel getData() {
        return this.data;
    }

    public final void setData(JobDetailModel jobDetailModel) {
        this.data = jobDetailModel;
    }

    public ResponseGetMaintenanceJobDetail() {
        // Mask 1 chooses the default for the single argument, leaving data null until setData is
        // called.
        this(null, 1, null);
    }

    public ResponseGetMaintenanceJobDetail(JobDetailModel jobDetailModel) {
        this.data = jobDetailModel;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseGetMaintenanceJobDetail(JobDetailModel jobDetailModel, int mask, DefaultConstructorMarker marker) {
        // With bit 0 clear, as in mask 0, the given model is kept; the marker is unused.
        this((mask & 1) != 0 ? null : jobDetailModel);
    }
}
