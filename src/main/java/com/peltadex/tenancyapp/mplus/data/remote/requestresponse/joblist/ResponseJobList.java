/*
 * Wraps a JobListData page as the data payload of a BaseResponse, and the payload may stay null.
 * The no-argument and synthetic constructors let callers leave it out.
 */
package com.peltadex.tenancyapp.mplus.data.remote.requestresponse.joblist;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseJobList extends BaseResponse {
    private JobListData data;

    public ResponseJobList() {
        // Mask 1 sets the data bit, so this constructor leaves data null.
        this(null, 1, null);
    }

    public ResponseJobList(JobListData jobListData) {
        this.data = jobListData;
    }

    // Bit 1 in the mask makes the data fall back to null.
    public /* synthetic */ ResponseJobList(JobListData jobListData, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : jobListData);
    }

    public final JobListData getData() {
        return this.data;
    }

    public final void setData(JobListData jobListData) {
        this.data = jobListData;
    }
}
