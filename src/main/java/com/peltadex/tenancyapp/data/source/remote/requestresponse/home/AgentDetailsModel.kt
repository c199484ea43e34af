/*
 * Target type that HomeModel.agentDetails converts an entry's untyped value into; every field is
 * nullable and defaults to null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import com.peltadex.tenancyapp.data.model.AgencyModel
import com.peltadex.tenancyapp.data.model.AgentModel

data class AgentDetailsModel(
        var agent: AgentModel? = null,
        var agency: AgencyModel? = null,
        var agency_logo_url: String? = null,
        var primary_contact_type: Int? = null)
