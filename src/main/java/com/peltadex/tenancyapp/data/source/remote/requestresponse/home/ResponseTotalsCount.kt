/*
 * BaseResponse subclass carrying a nullable TotalCount as its data.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import response.BaseResponse

data class ResponseTotalsCount(

        var data: TotalCount? = null
): BaseResponse()
