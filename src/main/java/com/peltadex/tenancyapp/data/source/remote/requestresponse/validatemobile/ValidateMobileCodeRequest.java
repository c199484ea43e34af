/*
 * Pairs a mobile number with a verification code. Both fields start null through the default
 * constructor and are filled by setters that do no checking.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.validatemobile;

public final class ValidateMobileCodeRequest {
    private String mobile_number;
    private String verification_code;

    public final String getMobile_number() {
        return this.mobile_number;
    }

    public final String getVerification_code() {
        return this.verification_code;
    }

    public final void setMobile_number(String mobileNumber) {
        this.mobile_number = mobileNumber;
    }

    public final void setVerification_code(String verificationCode) {
        this.verification_code = verificationCode;
    }
}
