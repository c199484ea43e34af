/*
 * Pairs an email address with a verification code. Both fields start null through the default
 * constructor and are filled by setters that do no checking.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.validateemail;

public final class ValidateEmailCodeRequest {
    private String email_address;
    private String verification_code;

    public final String getEmail_address() {
        return this.email_address;
    }

    public final String getVerification_code() {
        return this.verification_code;
    }

    public final void setEmail_address(String emailAddress) {
        this.email_address = emailAddress;
    }

    public final void setVerification_code(String verificationCode) {
        this.verification_code = verificationCode;
    }
}
