/*
 * Holds a nullable status_code flag and a message; both stay null until set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.signup

data class VerifyMobileDataModel(
    var status_code: Boolean? = null,
    var response_message: String? = null
)
