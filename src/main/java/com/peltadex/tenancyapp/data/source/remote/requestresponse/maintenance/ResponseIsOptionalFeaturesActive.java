/*
 * Response that wraps an OptionalFeatureData list of feature models with inherited metadata;
 * unlike most of its siblings, the class is not final, so it can be subclassed.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import response.BaseResponse;

public class ResponseIsOptionalFeaturesActive extends BaseResponse {
    private OptionalFeatureData data;

    public final OptionalFeatureData getData() {
        return this.data;
    }

    public final void setData(OptionalFeatureData optionalFeatureData) {
        this.data = optionalFeatureData;
    }
}
