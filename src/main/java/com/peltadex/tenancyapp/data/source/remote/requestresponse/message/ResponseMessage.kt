/*
 * Wraps a nullable list of Message items in the BaseResponse envelope.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

import response.BaseResponse

data class ResponseMessage(
    var data: List<Message>?=null
) : BaseResponse()
