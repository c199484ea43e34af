/*
 * Wraps the MessageThread list. Unlike ResponseMessage, its data is non-null and has no default.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

import response.BaseResponse

data class ResponseThreads(
   var data: List<MessageThread>
) : BaseResponse()
