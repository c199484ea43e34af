/*
 * Request body that pairs an email address and its validation code with a new password.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword

import request.BaseRequest

data class RequestResetPassword(
    var email_address: String = "",
    var email_validation_code: String = "",
    var new_password: String = ""
): BaseRequest()
