/*
 * Wraps a single attachment model with inherited response metadata, and can turn itself into a
 * list-shaped ResponseAttachments so a one-attachment reply can go wherever a list reply is
 * expected.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment;

import response.BaseResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.AttachmentModel;

import java.util.List;

public final class ResponseMPAttachment extends BaseResponse {
    private AttachmentModel data;

    public final AttachmentModel getData() {
        return this.data;
    }

    public final void setData(AttachmentModel attachmentModel) {
        this.data = attachmentModel;
    }

    public ResponseMPAttachment() {
        this(null, 1, null);
    }

    public ResponseMPAttachment(AttachmentModel attachmentModel) {
        this.data = attachmentModel;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseMPAttachment(AttachmentModel attachmentModel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : attachmentModel);
    }

    public final ResponseAttachments convertToResponseAttachments() {
        // A null attachment gives a null list, not an empty one, so the converted response's data
        // also stays null.
        List listOf = this.data != null ? CollectionsKt.listOf(this.data) : null;
        AttachmentModel data = this.data;
        if (data != null) {
            // Runs on the same instance the new list holds, so whatever it changes shows through
            // both this response and the converted one.
            data.generateMimeTypeFromExtension();
        }
        ResponseAttachments responseAttachments = new ResponseAttachments(listOf);
        // Copies the metadata across so the converted response reports the same meta as this one.
        responseAttachments.setMeta(getMeta());
        return responseAttachments;
    }
}
