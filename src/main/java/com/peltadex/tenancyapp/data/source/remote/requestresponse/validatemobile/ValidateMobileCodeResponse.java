/*
 * BaseResponse whose data payload is a VerifyMobielCodeDataModel; data remains null until setData
 * is called.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.validatemobile;

import response.BaseResponse;

public final class ValidateMobileCodeResponse extends BaseResponse {
    private VerifyMobielCodeDataModel data;

    public final VerifyMobielCodeDataModel getData() {
        return this.data;
    }

    public final void setData(VerifyMobielCodeDataModel verifyMobielCodeDataModel) {
        this.data = verifyMobielCodeDataModel;
    }
}
