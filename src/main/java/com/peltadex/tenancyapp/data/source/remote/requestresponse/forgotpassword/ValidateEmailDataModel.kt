/*
 * Result of email validation: a Boolean status_code and a message, both nullable.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword

data class ValidateEmailDataModel(
    var status_code: Boolean? = null,
    var response_message: String? = null
)
