/*
 * Wraps a single ContactModel as the data payload of a BaseResponse. The constructor and the
 * setter both store the reference passed in, and getData returns that same reference.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message;

import response.BaseResponse;

import com.peltadex.tenancyapp.data.model.ContactModel;

public final class ResponseContacts extends BaseResponse {
    private ContactModel data;

    public ResponseContacts(ContactModel contactModel) {
        this.data = contactModel;
    }

    public final ContactModel getData() {
        return this.data;
    }

    public final void setData(ContactModel contactModel) {
        this.data = contactModel;
    }
}
