/*
 * Response whose data holds a ChangePasswordDataModel beside the metadata inherited from
 * BaseResponse; no constructor assigns data, so it is null until set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword;

import response.BaseResponse;

public final class ResponseChangePassword extends BaseResponse {
    private ChangePasswordDataModel data;

    public final ChangePasswordDataModel getData() {
        return this.data;
    }

    public final void setData(ChangePasswordDataModel changePasswordDataModel) {
        this.data = changePasswordDataModel;
    }
}
