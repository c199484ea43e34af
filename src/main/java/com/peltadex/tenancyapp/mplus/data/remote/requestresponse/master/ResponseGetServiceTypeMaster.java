/*
 * Carries a list of ServiceType entries as the data payload of a BaseResponse. It is supplied at
 * construction and can be replaced through the setter, and nothing checks it for null.
 */
package com.peltadex.tenancyapp.mplus.data.remote.requestresponse.master;

import response.BaseResponse;

import com.peltadex.tenancyapp.mplus.data.model.ServiceType;

import java.util.List;

public final class ResponseGetServiceTypeMaster extends BaseResponse {
    private List<ServiceType> data;

    public ResponseGetServiceTypeMaster(List<ServiceType> list) {
        this.data = list;
    }

    public final List<ServiceType> getData() {
        return this.data;
    }

    public final void setData(List<ServiceType> list) {
        this.data = list;
    }
}
