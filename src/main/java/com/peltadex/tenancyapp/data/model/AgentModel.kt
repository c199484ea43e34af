package com.peltadex.tenancyapp.data.model

/**
 * The agent shown on the home card; name falls back to the agency's when null.
 */
data class AgentModel(
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null
)
