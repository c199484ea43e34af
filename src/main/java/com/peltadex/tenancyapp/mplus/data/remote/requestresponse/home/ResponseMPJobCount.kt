/*
 * Wraps an optional MPJobCount as the data of a BaseResponse.
 */
package com.peltadex.tenancyapp.mplus.data.remote.requestresponse.home

import response.BaseResponse

data class ResponseMPJobCount(
    var data: MPJobCount? = null
) : BaseResponse()
