/*
 * Carries one MPJobDetailModel as the data payload of a BaseResponse. The constructor takes it,
 * the setter can replace it later, and neither path checks it for null.
 */
package com.peltadex.tenancyapp.mplus.data.remote.requestresponse.jobdetail;

import response.BaseResponse;

import com.peltadex.tenancyapp.mplus.data.model.MPJobDetailModel;

public final class ResponseJobDetail extends BaseResponse {
    private MPJobDetailModel data;

    public ResponseJobDetail(MPJobDetailModel mPJobDetailModel) {
        this.data = mPJobDetailModel;
    }

    public final MPJobDetailModel getData() {
        return this.data;
    }

    public final void setData(MPJobDetailModel mPJobDetailModel) {
        this.data = mPJobDetailModel;
    }
}
