/*
 * Plain holder for login fields: an email address, a password and an invitation string, each
 * changed through its setter. With only the implicit no-argument constructor, every field is null
 * until set. Unlike the change-password request, it does not extend BaseRequest.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.login;

public final class LoginRequest {
    private String email_address;
    private String invitation;
    private String password;

    public final String getEmail_address() {
        return this.email_address;
    }

    public final String getInvitation() {
        return this.invitation;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public final void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public final void setPassword(String password) {
        this.password = password;
    }
}
