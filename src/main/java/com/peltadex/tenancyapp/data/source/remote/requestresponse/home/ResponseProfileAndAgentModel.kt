/*
 * BaseResponse subclass carrying one nullable ProfileAndAgentModel as its data.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import response.BaseResponse

data class ResponseProfileAndAgentModel(

        var data: ProfileAndAgentModel? = null
) : BaseResponse()
