/*
 * Carries one mobile number as a request body; the value is stored as given, with no check for
 * null or for format.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.signup;

public final class RequestVerifyMobile {
    private String mobile_number;

    public RequestVerifyMobile(String mobileNumber) {
        this.mobile_number = mobileNumber;
    }

    public final String getMobile_number() {
        return this.mobile_number;
    }

    public final void setMobile_number(String mobileNumber) {
        this.mobile_number = mobileNumber;
    }
}
