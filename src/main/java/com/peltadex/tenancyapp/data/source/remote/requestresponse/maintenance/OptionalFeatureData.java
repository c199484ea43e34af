/*
 * Holds the list of optional feature models carried as the data of
 * ResponseIsOptionalFeaturesActive; nothing here creates the list, so it is null until set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance;

import com.peltadex.tenancyapp.data.model.OptionalFeaturesModel;

import java.util.List;

public final class OptionalFeatureData {
    private List<OptionalFeaturesModel> optional_features;

    public final List<OptionalFeaturesModel> getOptional_features() {
        return this.optional_features;
    }

    public final void setOptional_features(List<OptionalFeaturesModel> list) {
        this.optional_features = list;
    }
}
