/*
 * Payload pairing a list of document models with an integer total_count; the two are set
 * independently, so nothing here keeps the count equal to the list size.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.document;

import com.peltadex.tenancyapp.data.model.DocumentModel;

import java.util.List;

public final class DocData {
    private List<DocumentModel> tenancy_document_model;
    /**
     * Stays 0 if never set.
     */
    private int total_count;

    public final List<DocumentModel> getTenancy_document_model() {
        return this.tenancy_document_model;
    }

    public final int getTotal_count() {
        return this.total_count;
    }

    public final void setTenancy_document_model(List<DocumentModel> list) {
        this.tenancy_document_model = list;
    }

    public final void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
