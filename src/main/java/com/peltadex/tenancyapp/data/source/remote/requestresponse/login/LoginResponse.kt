/*
 * Extends BaseResponse with one nullable string payload, null by default.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.login

import response.BaseResponse

data class LoginResponse(
    var data: String? = null
) : BaseResponse()
