/*
 * BaseResponse carrying a VerifyMobileDataModel payload; data stays null until setData is called.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.signup;

import response.BaseResponse;

public final class ResponseVerifyMobile extends BaseResponse {
    private VerifyMobileDataModel data;

    public final VerifyMobileDataModel getData() {
        return this.data;
    }

    public final void setData(VerifyMobileDataModel verifyMobileDataModel) {
        this.data = verifyMobileDataModel;
    }
}
