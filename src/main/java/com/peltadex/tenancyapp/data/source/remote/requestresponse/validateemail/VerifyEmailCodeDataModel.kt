/*
 * Pairs a status_code flag that defaults to false with a nullable response_message.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.validateemail

data class VerifyEmailCodeDataModel(
    var status_code: Boolean = false,
    var response_message: String? = null
)
