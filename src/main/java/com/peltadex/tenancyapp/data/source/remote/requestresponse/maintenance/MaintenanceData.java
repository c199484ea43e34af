/*
 * One set of maintenance summaries paired with total_count; ResponseGetMaintenanceList carries it
 * as its data.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import com.peltadex.tenancyapp.data.model.MaintenanceModel;

import java.util.List;

public final class MaintenanceData {
    private List<MaintenanceModel> maintenance_mobile_summaries;
    /**
     * Set apart from the list, so it is not taken from the list size, and it stays 0 if the
     * payload never sets it.
     */
    private int total_count;

    public final List<MaintenanceModel> getMaintenance_mobile_summaries() {
        return this.maintenance_mobile_summaries;
    }

    public final int getTotal_count() {
        return this.total_count;
    }

    public final void setMaintenance_mobile_summaries(List<MaintenanceModel> list) {
        this.maintenance_mobile_summaries = list;
    }

    public final void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
