/*
 * Extends BaseResponse with one nullable string field, data, which defaults to null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome

import response.BaseResponse

data class ResponseWelcome(var data:String? = null) : BaseResponse()
