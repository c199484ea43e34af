/*
 * Describes one optional feature by id, name, description and type, with nullable default
 * visibility and enabled flags.
 */
package com.peltadex.tenancyapp.data.model

data class OptionalFeatureModel (
    var optional_feature_id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var visible_default: Boolean?= null,
    var enabled_default: Boolean?= null,
    var optional_feature_type: Int? = null
)
