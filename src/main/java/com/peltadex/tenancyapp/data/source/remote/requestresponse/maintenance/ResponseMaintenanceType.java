/*
 * Response exposing a list of maintenance types plus inherited metadata; there is only a getter,
 * so no code here assigns data.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import response.BaseResponse;

import com.peltadex.tenancyapp.data.model.MaintenanceType;

import java.util.ArrayList;

public final class ResponseMaintenanceType extends BaseResponse {
    private ArrayList<MaintenanceType> data;

    public final ArrayList<MaintenanceType> getData() {
        return this.data;
    }
}
