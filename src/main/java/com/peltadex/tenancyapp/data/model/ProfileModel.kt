/*
 * Mutable holder linking one profile to its contact, company, property, management and tenancy
 * references; every field is nullable and starts as null, so any subset can be filled.
 */
package com.peltadex.tenancyapp.data.model

data class ProfileModel(
    var profile_reference: String? = null,
    var profile_name: String? = null,
    var profile_type: Int? = null,
    var contact_reference: String? = null,
    var company_reference: String? = null,
    var company_name: String? = null,
    var property_reference: String? = null,
    var management_reference: String? = null,
    var tenancy_reference: String? = null,
    var is_current_tenancy: Boolean? = null,
    var external_property_reference: String? = null,
    var external_tenancy_reference: String? = null
)
