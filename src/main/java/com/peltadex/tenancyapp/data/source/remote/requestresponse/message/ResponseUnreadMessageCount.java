/*
 * Holds a MessageCount as the data payload of a BaseResponse, with a no-argument constructor that
 * leaves data null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseUnreadMessageCount extends BaseResponse {
    private MessageCount data;

    /**
     * Passes mask 1 to the masked constructor, so the null argument is ignored anyway and data
     * starts as null.
     */
    public ResponseUnreadMessageCount() {
        this(null, 1, null);
    }

    public final MessageCount getData() {
        return this.data;
    }

    public final void setData(MessageCount messageCount) {
        this.data = messageCount;
    }

    /**
     * If bit 1 of mask is set, null is used in place of messageCount; otherwise the argument is
     * forwarded unchanged. For example, mask 0 keeps it.
     */
    public ResponseUnreadMessageCount(MessageCount messageCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : messageCount);
    }

    public ResponseUnreadMessageCount(MessageCount messageCount) {
        this.data = messageCount;
    }
}
