/*
 * Response carrying a list of invoice models along with metadata inherited from BaseResponse.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.document;

import response.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.peltadex.tenancyapp.data.model.InvoiceModel;

import java.util.List;

public final class ResponseGetInvoiceList extends BaseResponse {
    private List<InvoiceModel> data;

    public final List<InvoiceModel> getData() {
        return this.data;
    }

    public final void setData(List<InvoiceModel> list) {
        this.data = list;
    }

    public ResponseGetInvoiceList() {
        // Mask 1 selects the default for the only argument, so the list starts as null, not empty.
        this(null, 1, null);
    }

    public ResponseGetInvoiceList(List<InvoiceModel> list) {
        this.data = list;
    }

    // Arguments whose bit is set in mask take their default values.
    public ResponseGetInvoiceList(List list, int mask, DefaultConstructorMarker marker) {
        // The raw List parameter is passed straight on, with no check on its elements.
        this((mask & 1) != 0 ? null : list);
    }
}
