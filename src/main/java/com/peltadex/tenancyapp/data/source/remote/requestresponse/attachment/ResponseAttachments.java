/*
 * Holds a list of attachment models next to the metadata inherited from BaseResponse; the list can
 * be read and replaced through its accessors.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.AttachmentModel;

import java.util.List;

public final class ResponseAttachments extends BaseResponse {
    private List<AttachmentModel> data;

    public final List<AttachmentModel> getData() {
        return data;
    }

    public final void setData(List<AttachmentModel> list) {
        this.data = list;
    }

    public ResponseAttachments() {
        // Passes mask 1, so bit 0 is set and the list defaults to null rather than an empty list;
        // the null marker argument is ignored.
        this(null, 1, null);
    }

    public ResponseAttachments(List<AttachmentModel> list) {
        this.data = list;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseAttachments(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }
}
