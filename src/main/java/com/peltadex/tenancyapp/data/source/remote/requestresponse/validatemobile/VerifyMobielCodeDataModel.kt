/*
 * Carries a non-null status_code that starts false, plus a nullable response_message.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.validatemobile

data class VerifyMobielCodeDataModel(
    var status_code: Boolean = false,
    var response_message: String? = null
)
