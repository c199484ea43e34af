/*
 * Reset-password response that adds one nullable string payload to the base response fields.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword

import response.BaseResponse

data class ResponseResetPassword(
    var data: String? = null

): BaseResponse()
