/*
 * Payload with a nullable mutable list of profiles, null when absent.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import com.peltadex.tenancyapp.data.model.ProfileModel

data class ProfileAndAgentModel(

	var profiles: MutableList<ProfileModel>? = null,

)
