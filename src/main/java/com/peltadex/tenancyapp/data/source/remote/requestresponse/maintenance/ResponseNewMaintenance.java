/*
 * Response that wraps a Data payload of a message and a boolean flag with inherited metadata; the
 * class is not final.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import response.BaseResponse;

public class ResponseNewMaintenance extends BaseResponse {
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }
}
