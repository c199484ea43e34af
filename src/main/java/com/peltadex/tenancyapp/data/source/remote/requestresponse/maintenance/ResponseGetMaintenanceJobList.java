/*
 * Response carrying a list of maintenance job models with the metadata inherited from
 * BaseResponse.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.JobModel;

import java.util.List;

public final class ResponseGetMaintenanceJobList extends BaseResponse {
    private List<JobModel> data;

    public final List<JobModel> getData() {
        return this.data;
    }

    public final void setData(List<JobModel> list) {
        this.data = list;
    }

    public ResponseGetMaintenanceJobList() {
        // Mask 1 sets bit 0, so the list defaults to null rather than an empty list.
        this(null, 1, null);
    }

    public ResponseGetMaintenanceJobList(List<JobModel> list) {
        this.data = list;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseGetMaintenanceJobList(List list, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is read, so higher bits have no effect, and the marker argument is ignored.
        this((mask & 1) != 0 ? null : list);
    }
}
