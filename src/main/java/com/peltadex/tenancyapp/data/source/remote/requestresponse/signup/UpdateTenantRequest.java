/*
 * Mutable holder for tenant update fields: names, date of birth, mobile and email with their
 * validation codes, and a password. It has only the default constructor, so every field starts
 * null and is filled through setters. None of the setters check or transform their input, so a
 * field that is never set stays null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.signup;

public final class UpdateTenantRequest {
    /**
     * Kept as a String; no date format is enforced here, so callers decide the text format that is
     * stored.
     */
    private String date_of_birth;
    /**
     * Set independently of new_email_address, so nothing here ensures the code and the address are
     * supplied together.
     */
    private String email_validation_code;
    private String first_name;
    private String last_name;
    private String mobile_number;
    /**
     * Set separately from mobile_number, so a caller updating the mobile must fill both fields
     * itself.
     */
    private String mobile_validation_code;
    private String new_email_address;
    private String password;
    private String preferred_name;

    public final String getDate_of_birth() {
        return this.date_of_birth;
    }

    public final String getEmail_validation_code() {
        return this.email_validation_code;
    }

    public final String getFirst_name() {
        return this.first_name;
    }

    public final String getLast_name() {
        return this.last_name;
    }

    public final String getMobile_number() {
        return this.mobile_number;
    }

    public final String getMobile_validation_code() {
        return this.mobile_validation_code;
    }

    public final String getNew_email_address() {
        return this.new_email_address;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPreferred_name() {
        return this.preferred_name;
    }

    public final void setDate_of_birth(String dateOfBirth) {
        this.date_of_birth = dateOfBirth;
    }

    public final void setEmail_validation_code(String emailValidationCode) {
        this.email_validation_code = emailValidationCode;
    }

    public final void setFirst_name(String firstName) {
        this.first_name = firstName;
    }

    public final void setLast_name(String lastName) {
        this.last_name = lastName;
    }

    public final void setMobile_number(String mobileNumber) {
        this.mobile_number = mobileNumber;
    }

    public final void setMobile_validation_code(String mobileValidationCode) {
        this.mobile_validation_code = mobileValidationCode;
    }

    public final void setNew_email_address(String newEmailAddress) {
        this.new_email_address = newEmailAddress;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPreferred_name(String preferredName) {
        this.preferred_name = preferredName;
    }
}
