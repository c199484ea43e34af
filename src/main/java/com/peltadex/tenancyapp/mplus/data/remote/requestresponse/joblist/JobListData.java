/*
 * Holds one page of job results as a job list and a total count, both nullable and settable after
 * construction. The no-argument constructor and the synthetic one let callers leave out either
 * value.
 */
package com.peltadex.tenancyapp.mplus.data.remote.requestresponse.joblist;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.mplus.data.model.MPJobModel;

import java.util.List;

public final class JobListData {
    private List<? extends MPJobModel> jobs;
    private Integer total_count;

    public JobListData() {
        // Mask 3 sets bits 1 and 2, so both jobs and total_count start as null.
        this(null, null, 3, null);
    }

    public JobListData(List<? extends MPJobModel> list, Integer num) {
        this.jobs = list;
        this.total_count = num;
    }

    // Bits in the mask mark which arguments fall back to null.
    public /* synthetic */ JobListData(List list, Integer num, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : num);
    }

    public final List<MPJobModel> getJobs() {
        // The cast is unchecked and returns the same stored list object, not a copy.
        return (List<MPJobModel>) this.jobs;
    }

    public final Integer getTotal_count() {
        return this.total_count;
    }

    public final void setJobs(List<? extends MPJobModel> list) {
        this.jobs = list;
    }

    public final void setTotal_count(Integer num) {
        this.total_count = num;
    }
}
