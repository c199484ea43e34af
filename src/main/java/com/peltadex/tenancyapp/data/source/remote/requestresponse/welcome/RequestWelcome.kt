/*
 * Extends ViewBindings with three strings that default to empty and an invitation that defaults to
 * null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome

import request.BaseRequest as ViewBindings

data class RequestWelcome(
    var email_address: String = "",
    var email_validation_code: String = "",
    var new_password: String = "",
    var invitation: String? = null,
) : ViewBindings()
