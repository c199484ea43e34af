/*
 * Carries a change-password result: a nullable Boolean status and message.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword

data class ChangePasswordDataModel(
    var status_code  : Boolean? = null,
    var response_message  : String? = null
)
