/*
 * Validate-email response that wraps an optional ValidateEmailDataModel, which stays null unless
 * it is set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword

import response.BaseResponse

data class ResponseValidateEmail(
    var data: ValidateEmailDataModel? = null
): BaseResponse()
