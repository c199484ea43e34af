/*
 * Request carrying a social login auth token, an optional invitation and an existing-user flag.
 * Only the auth token is null-checked, both in the constructor and in its setter; invitation may
 * be null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.sociallogin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestSendSocialLogin {
    private String auth_token;
    private boolean existing_user;
    private String invitation;

    public RequestSendSocialLogin(String authToken, String invitation, boolean existingUser) {
        // Throws if authToken is null, reporting the name auth_token, so an instance never starts
        // without a token.
        Intrinsics.checkNotNullParameter(authToken, "auth_token");
        this.auth_token = authToken;
        this.invitation = invitation;
        this.existing_user = existingUser;
    }

    public final String getAuth_token() {
        return this.auth_token;
    }

    public final boolean getExisting_user() {
        return this.existing_user;
    }

    public final String getInvitation() {
        return this.invitation;
    }

    public final void setAuth_token(String authToken) {
        // A null token throws here instead of replacing the stored one.
        Intrinsics.checkNotNullParameter(authToken, "<set-?>");
        this.auth_token = authToken;
    }

    public final void setExisting_user(boolean existingUser) {
        this.existing_user = existingUser;
    }

    public final void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    /**
     * Only bit 4 of mask matters: it forces existingUser to false. For example, mask 4 with true
     * gives false. The token is still null-checked by the main constructor.
     */
    public RequestSendSocialLogin(String authToken, String invitation, boolean existingUser, int mask, DefaultConstructorMarker marker) {
        this(authToken, invitation, (mask & 4) != 0 ? false : existingUser);
    }
}
