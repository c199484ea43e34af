/*
 * Request body that pairs an email address with an auth token for validating that email.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword

import request.BaseRequest

data class RequestValidateEmail(
    var email_address: String = "",
    var auth_token: String = ""
): BaseRequest()
