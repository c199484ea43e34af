/*
 * Mutable holder for one optional feature; both flags default to false, every other field to null.
 */
package com.peltadex.tenancyapp.data.model

data class OptionalFeaturesModel(
    var name: String? = null,
    var description: String? = null,
    var is_active: Boolean? = false,
    var is_visible: Boolean? = false,
    var optional_feature_type: Int? = null
)
