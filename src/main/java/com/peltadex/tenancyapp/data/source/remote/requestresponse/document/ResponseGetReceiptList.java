/*
 * Response carrying a list of receipt models along with metadata inherited from BaseResponse.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.document;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.ReceiptModel;

import java.util.List;

public final class ResponseGetReceiptList extends BaseResponse {
    private List<ReceiptModel> data;

    public final List<ReceiptModel> getData() {
        return this.data;
    }

    public final void setData(List<ReceiptModel> list) {
        this.data = list;
    }

    public ResponseGetReceiptList() {
        // Bit 0 of mask 1 is set, so data defaults to null and callers must handle a missing list.
        this(null, 1, null);
    }

    public ResponseGetReceiptList(List<ReceiptModel> list) {
        this.data = list;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseGetReceiptList(List list, int mask, DefaultConstructorMarker marker) {
        // Any mask with bit 0 clear, such as 0, keeps the supplied list; the marker is ignored.
        this((mask & 1) != 0 ? null : list);
    }
}
