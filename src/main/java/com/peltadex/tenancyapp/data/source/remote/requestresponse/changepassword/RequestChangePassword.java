/*
 * Request body, built on BaseRequest, that carries the current and the new password for a password
 * change; both fields stay mutable after construction.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword;

import kotlin.jvm.internal.DefaultConstructorMarker;

import request.BaseRequest;

public final class RequestChangePassword extends BaseRequest {
    private String current_password;
    private String new_password;

    public final String getCurrent_password() {
        return this.current_password;
    }

    public final String getNew_password() {
        return this.new_password;
    }

    public final void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public final void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public RequestChangePassword() {
        // Mask 3 sets bits 0 and 1, so both passwords default to empty strings rather than null.
        this(null, null, 3, null);
    }

    public RequestChangePassword(String current_password, String new_password) {
        this.current_password = current_password;
        this.new_password = new_password;
    }

    // Arguments whose bit is set in mask take their default values.
    public RequestChangePassword(String current_password, String new_password, int mask, DefaultConstructorMarker marker) {
        // Bit 0 (value 1) controls current_password and bit 1 (value 2) controls new_password; for
        // example, mask 2 keeps the given current password and blanks the new one.
        this((mask & 1) != 0 ? "" : current_password, (mask & 2) != 0 ? "" : new_password);
    }
}
