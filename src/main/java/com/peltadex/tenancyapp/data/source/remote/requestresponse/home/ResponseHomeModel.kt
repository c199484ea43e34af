/*
 * BaseResponse subclass whose nullable data is a list of HomeModel entries.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import response.BaseResponse

data class ResponseHomeModel(

        var data: List<HomeModel>? = null
) : BaseResponse()
