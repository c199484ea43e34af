package com.peltadex.tenancyapp.data.model

/**
 * The agency managing the tenancy; its phone is what the home card's call button dials.
 */
data class AgencyModel(
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null
)
