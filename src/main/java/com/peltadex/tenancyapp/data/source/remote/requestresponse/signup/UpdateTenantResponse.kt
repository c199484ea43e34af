/*
 * Extends BaseResponse with one nullable string, data, which starts as null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.signup

import response.BaseResponse

data class UpdateTenantResponse(var data:String? = null) : BaseResponse()
