/*
 * Response that wraps a DocData payload with inherited BaseResponse metadata; data is null until
 * set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.document;

import response.BaseResponse;

public final class ResponseGetDocuments extends BaseResponse {
    private DocData data;

    public final DocData getData() {
        return this.data;
    }

    public final void setData(DocData docData) {
        this.data = docData;
    }
}
