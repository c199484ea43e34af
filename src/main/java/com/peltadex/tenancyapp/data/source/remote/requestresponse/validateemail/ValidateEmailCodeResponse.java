/*
 * BaseResponse whose data payload is a VerifyEmailCodeDataModel; data is null until setData runs.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.validateemail;

import response.BaseResponse;

public final class ValidateEmailCodeResponse extends BaseResponse {
    private VerifyEmailCodeDataModel data;

    public final VerifyEmailCodeDataModel getData() {
        return this.data;
    }

    public final void setData(VerifyEmailCodeDataModel verifyEmailCodeDataModel) {
        this.data = verifyEmailCodeDataModel;
    }
}
